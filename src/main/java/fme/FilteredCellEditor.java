/*
 * Provides a combo-box cell editor that refills its list for the row each time a cell edit starts.
 * The superclass positions the combo first. The method then matches the CTabela column's name and
 * the JTable's name against fixed pairs and calls the matching _filter_populate_* or _populate_*
 * method of a table held in CBData, passing the combo and row. Table names must match those set
 * with setName, such as Servico_Tabela from CBTabela_Servico.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

class FilteredCellEditor extends DefaultCellEditor {

	private static final long serialVersionUID = 1L;
	/**
	 * This column model's name picks the refill rule. The parameter column in
	 * getTableCellEditorComponent hides it, hence this.column.
	 */
	CTabela column=null;
		
	FilteredCellEditor(JComboBox jc,CTabela column) {
	
		super(jc);
		this.column=column;
	}

	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		// The returned component is the JComboBox given to the constructor, and each rule casts it
		// to SteppedComboBox, so any combo used where a rule matches must be one.
		Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
		
		// The checks are not exclusive: every rule whose column name and table name match runs, in
		// the order written.
		if(this.column.name.startsWith("Freguesias") && table.getName().equals("Entidades_Tabela"))
			CBData.Entidades._filter_populate_freguesias((SteppedComboBox) c,row);
		
		if(this.column.name.startsWith("Freguesias")){
			if(table.getName().equals("LocalInd"))
				CBData.LocalInd._filter_populate_freguesias((SteppedComboBox) c,row);
			if(table.getName().equals("Beneficiario_Tabela"))
				CBData.Beneficiario._filter_populate_freguesias((SteppedComboBox) c,row);
		}
		
		if(this.column.name.startsWith("N_Entidade") && table.getName().equals("PlanoDem_Tabela"))
			CBData.PlanoDemostracao._populate_n_entidade((SteppedComboBox) c,row);
		
		if(this.column.name.startsWith("N_Entidade") && table.getName().equals("EquipaTecn_Tabela"))
			CBData.EquipaTecnica._populate_n_entidade((SteppedComboBox) c,row);
		
		if(this.column.name.startsWith("N_Entidade") && table.getName().equals("Curriculum_Tabela"))
			CBData.TabAccaoImplementar._populate_n_entidade((SteppedComboBox) c,row);
		
		if(this.column.name.startsWith("N_Entidade") && table.getName().equals("PlanoIncorp_Tabela"))
			CBData.TabAccaoImplementar0._populate_n_entidade((SteppedComboBox) c,row);
		
		// N_Local is compared in full, ignoring case, whereas the other column rules use a
		// case-sensitive startsWith.
		if(this.column.name.equalsIgnoreCase("N_Local")){
			if(table.getName().equals("Beneficiario_Tabela"))
				CBData.Beneficiario._populate_n_local((SteppedComboBox) c,row);
			if(table.getName().equals("QInvAgr"))
				CBData.QInvAgr._populate_n_local((SteppedComboBox) c,row);
			if(table.getName().equals("QInvAgr2"))
				CBData.QInvAgr2._populate_n_local((SteppedComboBox) c,row);
			if(table.getName().equals("Servico_Tabela"))
				CBData.cbtab_servicos._populate_n_local((SteppedComboBox) c,row);
		}
		
		// tabelas de rentabilidade
		if(this.column.name.startsWith("N_Entidade") && table.getName().equals("RentabOp_Tabela"))
			CBData.RentabOp._populate_n_entidade((SteppedComboBox) c,row);
		if(this.column.name.startsWith("N_Entidade") && table.getName().equals("RentabOp1_Tabela"))
			CBData.RentabOp1._populate_n_entidade((SteppedComboBox) c,row);
		
		if(this.column.name.startsWith("ActivAgro")){
			if(table.getName().equals("VendasAgr"))
				CBData.VendasAgr._filter_populate_actividades((SteppedComboBox) c,row);
			if(table.getName().equals("CustosAgr"))
				CBData.CustosAgr._filter_populate_actividades((SteppedComboBox) c,row);
		}
		
		// The component is returned even when no rule matched, keeping whatever list the combo
		// already had.
		return c;
	}

}

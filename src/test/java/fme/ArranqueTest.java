/*
 * Checks that building the main window registers the form pages and links each data handler to its
 * widgets, and that values typed on a page survive switching pages. Base creates a fresh fmeFrame
 * on the event thread before each test. Both tests then read the static state in CBData and
 * fmeFrame.Paginas that this construction fills.
 */
package fme;

import static org.junit.Assert.*;

import javax.swing.JTextField;

import org.junit.Test;

public class ArranqueTest extends Base {

	@Test
	public void paginasRegistadasEDadosLigados() {
		for (String n : new String[] { "AccaoImplementar0", "PlanoDemonstracao", "Parceria", "Beneficiario",
				"Estrutura_Financ", "RentabOp3", "RentabOp4", "Docs" })
			assertTrue(n, fmeFrame.Paginas.getPage(n) instanceof Pagina_Base);
		assertNull(fmeFrame.Paginas.getPage("Entidades"));
		assertEquals(17, CBData.todos.length);
		for (XMLDataHandler d : CBData.todos) {
			// Header is the only handler that may be left unstarted.
			assertTrue(d.tag, d.started || d == CBData.Header);
			if (d instanceof CBTabela)
				assertSame(d.tag, d, ((CBTabela) d).handler.j.tab);
			if (d instanceof CBRegisto)
				assertFalse(d.tag, ((CBRegisto) d).Campos.isEmpty());
		}
		Frame_PlanoDemonstracao p = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage("PlanoDemonstracao");
		assertSame(p.getJTextField_Inicio(), ((CHCampo_Text) CBData.Proj.getByName("data_inicio")).c);
		assertSame(CBData.LocalInd.handler, p.getJTable_PromLocal().getModel());
		// mao and cust must be the very same object, so both names reach one table.
		assertSame(CBData.mao, CBData.cust);
	}

	@Test
	public void valorFicaAoMudarDePagina() {
		JTextField f = ((Frame_AccaoImplementar0) fmeFrame.Paginas.getPage("AccaoImplementar0")).getJTextField_operacao();
		escreve(f, "Servi\u00e7os de aconselhamento");
		cel(CBData.EquipaTecnica, "design", 0, "Ana");
		// Going to page 2 and back to page 0 must neither clear nor reload the field or the table
		// cell.
		janela.mostrar(2);
		janela.mostrar(0);
		assertEquals("Servi\u00e7os de aconselhamento", f.getText());
		assertEquals("Servi\u00e7os de aconselhamento", CBData.AccaoImplementar0.getByName("operacao").v);
		assertEquals("Ana", CBData.EquipaTecnica.handler.j.getValueAt(0, 0));
		assertEquals("3 - Equipa T\u00e9cnica e Servi\u00e7os a Prestar", fmeFrame.Paginas.getCaption("Parceria"));
	}
}

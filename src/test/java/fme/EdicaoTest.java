/*
 * Edits the form as a user would and then reads the stored values back from CBData. Base's helpers
 * either set text and fire focus loss or write cells through the JTable. The tests check derived
 * columns, combos filled from other columns, rejected input and clearing. Base's watcher thread
 * collects each message dialog raised by rejected input into mensagens, so tests can count them. A
 * fresh window is built before each test.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

public class EdicaoTest extends Base {

	/**
	 * Joins every item followed by ';', so an empty first item shows as a leading ';'. For
	 * example, the items "", "1" and "2" give ";1;2;".
	 */
	static String itens(JComboBox c) {
		String s = "";
		for (int i = 0; i < c.getItemCount(); i++)
			s += c.getItemAt(i) + ";";
		return s;
	}

	@Test
	public void resumoCortadoEAnexo() throws Exception {
		Frame_AccaoImplementar0 p = (Frame_AccaoImplementar0) fmeFrame.Paginas.getPage("AccaoImplementar0");
		// 230 words are cut to the first 200 when the area loses focus.
		escreve(p.getjTextArea_Resumo1(), ValidarTest.repete("palavra", 230));
		assertEquals(ValidarTest.repete("palavra", 200), p.getjTextArea_Resumo1().getText());
		// The anexo button opens a file chooser, and Base's watcher selects ficheiro in it. The
		// field stores the full path, while the button shows only the file name.
		ficheiro = File.createTempFile("anexo", ".pdf");
		p.getJButtonAnexo().doClick();
		assertEquals(ficheiro.getPath(), CBData.AccaoImplementar0.getByName("botaoAnexo").v);
		assertEquals(ficheiro.getName(), p.getJButtonAnexo().getText());
	}

	@Test
	public void datasDaoAnosAsTabelas() {
		// 2010-03-01 to 2012-10-31 touches the calendar years 2010, 2011 and 2012. So the tables
		// start at 2010 and count 3 years.
		ValidarTest.datas("2010-03-01", "2012-10-31");
		assertEquals(2010, CBData.EquipaTecnica.ano);
		assertEquals(3, CBData.EquipaTecnica.nranos);
		assertEquals(2010, CBData.receit.initano);
		assertEquals(3, CBData.mao.nranos2);
		assertEquals(2010, CBData.Estrutura_Financ.ano0);
		// An end before the start raises one message. The year count stays at 3 from the earlier
		// valid dates.
		ValidarTest.datas("2010-03-01", "2009-01-01");
		assertEquals("[Data termo inferior \u00e1 data inicio]", mensagens.toString());
		assertEquals(3, CBData.Estrutura_Financ.nranos);
	}

	@Test
	public void locaisSectorConcelhoFreguesia() {
		CBTabela t = CBData.LocalInd;
		// Choosing a sector fills n_estab for that row only, so untouched row 0 stays empty.
		cel(t, "sector_d", 1, "Agr\u00edcola");
		assertEquals("1", t.getColValue("n_estab", 1));
		assertEquals("", t.getColValue("n_estab", 0));
		// The tipologia combo offers only the types of the row's sector, after an empty first
		// item.
		assertEquals(";Aconselhamento agr\u00edcola;Gest\u00e3o da explora\u00e7\u00e3o agr\u00edcola;Substitui\u00e7\u00e3o na explora\u00e7\u00e3o;",
				itens(combo(t, "tipologia_d", 1)));
		// The editor opened by combo() is stopped before the next cell is written.
		t.handler.__garbage_stop_editing();
		cel(t, "tipologia_d", 1, "Aconselhamento agr\u00edcola");
		assertEquals("11", t.getColValue("tipologia", 1));
		// Changing the sector empties the tipologia chosen under the old sector, and the list
		// switches to the new sector's types.
		cel(t, "sector_d", 1, "Florestal");
		assertEquals("", t.getColValue("tipologia_d", 1));
		assertEquals(";Aconselhamento florestal;Gest\u00e3o florestal;", itens(combo(t, "tipologia_d", 1)));
		t.handler.__garbage_stop_editing();
		// Choosing a concelho also fills the row's distrito code and name.
		cel(t, "concelho_d", 1, "Aveiro");
		assertEquals("01", t.getColValue("distrito", 1));
		assertEquals("Aveiro", t.getColValue("distrito_d", 1));
		JComboBox c = combo(t, "freguesia_d", 1);
		assertEquals(";Esgueira;Gl\u00f3ria;", itens(c));
		// Selecting a freguesia in the editor combo ends editing by itself and stores the
		// freguesia code.
		c.setSelectedItem("Gl\u00f3ria");
		assertFalse(t.handler.j.isEditing());
		assertEquals("010512", t.getColValue("freguesia", 1));
	}

	@Test
	public void equipaTecnica() {
		CBTabela t = CBData.EquipaTecnica;
		// Setting habilitacoes_d fills habilitacoes with its code, Mestrado giving 5.
		cel(t, "habilitacoes_d", 0, "Mestrado");
		assertEquals("5", t.getColValue("habilitacoes", 0));
		cel(t, "vinculoA", 0, true);
		// The three vinculo boxes behave as one choice: ticking C after A leaves only C set, which
		// reads as 0 0 1.
		cel(t, "vinculoC", 0, true);
		assertEquals("0 0 1", t.getColValue("vinculoA", 0) + " " + t.getColValue("vinculoB", 0) + " " + t.getColValue("vinculoC", 0));
		// Input uses a comma as decimal mark. 1,5 exceeds the 1,00 limit, so the cell stays empty
		// and a message is kept. 0,5 is then stored as 0.5.
		cel(t, "ano2010", 0, "1,5");
		assertEquals("", t.getColValue("ano2010", 0));
		assertTrue(mensagens.get(0).contains("O valor m\u00e1ximo permitido \u00e9 1,00"));
		cel(t, "ano2010", 0, "0,5");
		assertEquals("0.5", t.getColValue("ano2010", 0));
		// Text that is not a number is rejected too, which brings the kept messages to 2.
		cel(t, "ano2011", 0, "meio");
		assertEquals("", t.getColValue("ano2011", 0));
		assertEquals(2, mensagens.size());
	}

	@Test
	public void numeroDoServico() {
		// Two rows with a service, rows 0 and 2, make n_local offer 1 and 2 in both the services
		// table and the Beneficiario table.
		cel(CBData.LocalInd, "servico_d", 0, "Novo");
		cel(CBData.LocalInd, "servico_d", 2, "Melhoramento");
		assertEquals(";1;2;", itens(combo(CBData.cbtab_servicos, "n_local", 3)));
		assertEquals(";1;2;", itens(combo(CBData.Beneficiario, "n_local", 0)));
	}

	@Test
	public void estruturaDeFinanciamento() {
		CBTabela_Estrutura_Financ t = CBData.Estrutura_Financ;
		ValidarTest.datas("2010-01-01", "2012-12-31");
		cel(t, "ano2010", 0, "100");
		cel(t, "ano2011", 0, "60");
		cel(t, "ano2010", 2, "50");
		cel(t, "ano2011", 3, "25,5");
		cel(t, "ano2012", 4, "25");
		// Row 0's total is 100 + 60 = 160.00. Row 1 sums rows 2 and 3 per year, giving 50.00 and
		// 25.50, with a total of 75.50. Row 5 sums rows 0, 1 and 4, giving 150.00, 85.50 and
		// 25.00, with a total of 260.50. perc divides a row's total by row 6's total: 160/320
		// gives 50.00 and 25/320 gives 7.81.
		assertEquals("160.00", t.getColValue("total", 0));
		assertEquals("50.00 25.50 75.50", t.getColValue("ano2010", 1) + " " + t.getColValue("ano2011", 1) + " " + t.getColValue("total", 1));
		assertEquals("150.00 85.50 25.00", t.getColValue("ano2010", 5) + " " + t.getColValue("ano2011", 5) + " " + t.getColValue("ano2012", 5));
		assertEquals("260.50", t.getColValue("total", 5));
		cel(t, "ano2010", 6, "320");
		assertEquals("320.00", t.getColValue("total", 6));
		assertEquals("50.00", t.getColValue("perc", 0));
		assertEquals("7.81", t.getColValue("perc", 4));
		// Rows 1 and 5 are computed, so they alone are read-only.
		for (int r = 0; r < 7; r++)
			assertEquals(r != 1 && r != 5, t.handler.j.isCellEditable(r, 1));
	}

	@Test
	public void sustentabilidade() {
		cel(CBData.cust, "ano2010", 2, "10");
		cel(CBData.cust, "ano2011", 2, "5,5");
		// total adds the year cells of the row: 10 + 5,5 gives 15.50.
		assertEquals("15.50", CBData.cust.getColValue("total", 2));
		// Writing Outra into row 0's receitas leaves the text Vendas de bens ou serviços in place.
		cel(CBData.receit, "receitas", 0, "Outra");
		assertEquals("Vendas de bens ou servi\u00e7os", CBData.receit.getColValue("receitas", 0));
		assertFalse(CBData.cust.handler.j.isCellEditable(0, 7));
	}

	@Test
	public void beneficiosAbremLinhas() {
		Frame_RentabOp4 p = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
		CBTabela t = CBData.BenefAmb;
		// Ticking Sim13 makes rows 3 and 4 editable. Ticking Sim16 also makes row 7 editable and
		// keeps row 3's value. Unticking Sim13 empties and locks row 3 and stores 0 in solosE.
		p.getJCheckBox_BeneficioAmbientalSim13().doClick();
		for (int r = 0; r < 8; r++)
			assertEquals(r == 3 || r == 4, t.handler.j.isCellEditable(r, 1));
		cel(t, "valor", 3, "12");
		p.getJCheckBox_BeneficioAmbientalSim16().doClick();
		assertTrue(t.handler.j.isCellEditable(7, 1));
		assertEquals("12", t.getColValue("valor", 3));
		p.getJCheckBox_BeneficioAmbientalSim13().doClick();
		assertEquals("", t.getColValue("valor", 3));
		assertFalse(t.handler.j.isCellEditable(3, 1));
		assertEquals("0", CBData.BenefAmbiental.getByName("solosE").v);
		// Sim and Nao are exclusive: clicking Nao unselects Sim and stores 0 in tem_cons.
		p.getJCheckBox_BeneficioAmbientalSim().doClick();
		p.getJCheckBox_BeneficioAmbientalNao().doClick();
		assertFalse(p.getJCheckBox_BeneficioAmbientalSim().isSelected());
		assertEquals("0", CBData.BenefAmbiental.getByName("tem_cons").v);
	}

	@Test
	public void caixasGuardamResposta() {
		Frame_Docs d = (Frame_Docs) fmeFrame.Paginas.getPage("Docs");
		Frame_Beneficiario b = (Frame_Beneficiario) fmeFrame.Paginas.getPage("Beneficiario");
		d.getJCheckBox_Enviar().doClick();
		b.getJCheckBox_Sinergia_Sim().doClick();
		// A ticked box stores 1, while ticking manter twice stores an empty string, not 0.
		assertEquals("1", CBData.Docs.getByName("visto").v);
		assertEquals("1", CBData.Sinergia_R.getByName("sinergia").v);
		d.getJCheckBox_Manter().doClick();
		d.getJCheckBox_Manter().doClick();
		assertEquals("", CBData.Docs.getByName("manter").v);
		// clear() on the handlers unticks their boxes, and the Sinergia pair is left with
		// jCheckBox_Sinerg_Clear selected.
		CBData.Docs.clear();
		CBData.Sinergia_R.clear();
		assertFalse(d.getJCheckBox_Enviar().isSelected());
		assertFalse(b.getJCheckBox_Sinergia_Sim().isSelected() || b.getJCheckBox_Sinergia_Nao().isSelected());
		assertTrue(b.jCheckBox_Sinerg_Clear.isSelected());
		assertEquals("", CBData.Sinergia_R.getByName("sinergia").v);
	}

	@Test
	public void deleteEsvaziaCelulas() {
		JTable j = CBData.cust.handler.j;
		cel(CBData.cust, "ano2010", 0, "10");
		cel(CBData.cust, "ano2011", 0, "5");
		cel(CBData.cust, "ano2011", 1, "7");
		j.setRowSelectionInterval(0, 1);
		j.setColumnSelectionInterval(2, 3);
		for (KeyListener l : j.getKeyListeners())
			l.keyPressed(new KeyEvent(j, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
		assertEquals("", CBData.cust.getColValue("ano2011", 1));
		assertEquals("0.00", CBData.cust.getColValue("total", 0));
		assertEquals("0.00", CBData.cust.getColValue("total", 1));
	}
}

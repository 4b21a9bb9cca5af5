/*
 * Checks the error text that each page's validation returns. The text starts as a list of missing
 * required fields and must shrink to empty as the test fills the page through the widgets a user
 * edits. tem asserts that each fragment is present and shows the full text if one is not. datas
 * and local are shared with the other tests to set the investment dates and a complete location
 * row.
 */
package fme;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

public class ValidarTest extends Base {
	/**
	 * Suffix that follows a field's label when a required value is missing.
	 */
	static final String O = " - preenchimento obrigat\u00f3rio";

	static void tem(String texto, String... partes) {
		for (String p : partes)
			assertTrue(p + " in:\n" + texto, texto.contains(p));
	}

	static String repete(String s, int n) {
		// Joins n copies with single spaces, so repete("palavra", 3) gives three words, "palavra
		// palavra palavra".
		return String.join(" ", Collections.nCopies(n, s));
	}

	static void datas(String i, String f) {
		Frame_PlanoDemonstracao p = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage("PlanoDemonstracao");
		escreve(p.getJTextField_Inicio(), i);
		escreve(p.getJTextField_Fim(), f);
	}

	static void local(int row) {
		cel(CBData.LocalInd, "sector_d", row, "Florestal");
		cel(CBData.LocalInd, "tipologia_d", row, "Gest\u00e3o florestal");
		cel(CBData.LocalInd, "servico_d", row, "Novo");
		cel(CBData.LocalInd, "concelho_d", row, "Porto");
		// The freguesia is picked in the editor combo that opens on the cell, not written with
		// cel.
		combo(CBData.LocalInd, "freguesia_d", row).setSelectedItem("Cedofeita");
	}

	@Test
	public void descricaoDaOperacao() {
		tem(erros("AccaoImplementar0"), "1 - Descri", "Designa\u00e7\u00e3o da Opera\u00e7\u00e3o" + O, "Resumo da Opera\u00e7\u00e3o" + O);
		Frame_AccaoImplementar0 p = (Frame_AccaoImplementar0) fmeFrame.Paginas.getPage("AccaoImplementar0");
		// setText fires no focus loss, so the 201 words are not cut to 200 and validation itself
		// reports the excess. Exactly 200 words then pass.
		p.getJTextField_operacao().setText("Aconselhamento");
		p.getjTextArea_Resumo1().setText(repete("palavra", 201));
		assertEquals("1 - Descri\u00e7\u00e3o da Opera\u00e7\u00e3o\n    Descri\u00e7\u00e3o da Opera\u00e7\u00e3o\n"
				+ "        - Resumo da Opera\u00e7\u00e3o limitado a 200 palavras!\n", erros("AccaoImplementar0"));
		p.getjTextArea_Resumo1().setText(repete("palavra", 200));
		assertEquals("", erros("AccaoImplementar0"));
	}

	@Test
	public void datasELocais() {
		tem(erros("PlanoDemonstracao"), "Data de In\u00edcio do Investimento" + O, "Data de Fim do Investimento" + O,
				"dura\u00e7\u00e3o m\u00ednima de 3 anos", "Lista vazia");
		datas("2009-12-01", "2015-01-01");
		// Dates must lie within 2009-12-21 to 2014-12-31, and an end before the start also raises
		// the dialog message.
		tem(erros("PlanoDemonstracao"), "anterior a 2009-12-21", "posterior a 2014-12-31");
		datas("2010-06-01", "2010-05-01");
		tem(erros("PlanoDemonstracao"), "anterior ou igual ao In\u00edcio");
		assertEquals("Data termo inferior \u00e1 data inicio", mensagens.get(0));
		// 2010-01-01 to 2012-06-30 is short of the three-year minimum, while 2013-06-30 meets it.
		datas("2010-01-01", "2012-06-30");
		// A row holding only servico_d is reported for its missing sector and district, but not
		// for Novo/Melhoramento.
		cel(CBData.LocalInd, "servico_d", 0, "Melhoramento");
		String e = erros("PlanoDemonstracao");
		tem(e, "dura\u00e7\u00e3o m\u00ednima", "Linha 1, Sector" + O, "Linha 1, Distrito" + O);
		assertFalse(e.contains("Novo/Melhoramento" + O));
		datas("2010-01-01", "2013-06-30");
		local(0);
		assertEquals("", erros("PlanoDemonstracao"));
		assertEquals(0, CBData.Proj.validar_3(null, "").n_erros());
	}

	@Test
	public void equipaTecnicaEServicos() {
		tem(erros("Parceria"), "Equipa T\u00e9cnica da Opera\u00e7\u00e3o\n        - Lista vazia", "Servi\u00e7os a Prestar\n        - Lista vazia");
		CBTabela t = CBData.EquipaTecnica;
		// Row 1, A admitir - técnico, gets no NIF error, unlike the named row 2. Both rows still
		// need a vínculo, habilitações and ETI values. The services row with only descr lacks the
		// técnico name.
		cel(t, "design", 0, "A admitir - t\u00e9cnico");
		cel(t, "habilitacoes_d", 0, "Licenciatura");
		cel(t, "design", 1, "Ana");
		cel(CBData.cbtab_servicos, "descr", 0, "Visitas");
		String e = erros("Parceria");
		tem(e, "Escolha um V\u00ednculo", "Preencha todos os anos da ETI na Linha: 1", "Linha 2, NIF" + O,
				"Linha 2, N\u00edvel de Habilita\u00e7\u00f5es" + O, "Linha 1, T\u00e9cnico (Nome)" + O);
		assertFalse(e.contains("Linha 1, NIF"));
		cel(t, "vinculoA", 0, true);
		cel(t, "ano2010", 0, "1");
		cel(t, "nif", 1, "123456789");
		cel(t, "habilitacoes_d", 1, "Mestrado");
		cel(t, "vinculoC", 1, true);
		cel(t, "ano2011", 1, "0,5");
		for (String c : new String[] { "n_local", "nometecnico", "n_eti", "justificacao" })
			cel(CBData.cbtab_servicos, c, 0, "1");
		assertEquals("", erros("Parceria"));
	}

	@Test
	public void planoDeAccao() {
		Frame_Beneficiario p = (Frame_Beneficiario) fmeFrame.Paginas.getPage("Beneficiario");
		local(0);
		local(1);
		// The n_benef values must add up to the number of destinatários: 2 against 5 fails, while
		// 2 + 3 matches. Every location with a service needs a row. Five thousand and one "x"
		// words make 10001 characters, one past the 10000 limit.
		cel(CBData.Beneficiario, "n_local", 0, "1");
		cel(CBData.Beneficiario, "n_benef", 0, "2");
		escreve(p.getJTextFieldNDestinatarios(), "5");
		escreve(p.getJTextArea_Dest(), repete("x", 5001));
		p.getJCheckBox_Sinergia_Sim().doClick();
		tem(erros("Beneficiario"), "deve corresponder ao total", "Necess\u00e1rio introduzir todos os servi\u00e7os",
				"Universo Total de Destinat\u00e1rios Potenciais" + O, "abrevie at\u00e9 10000", "Descri\u00e7\u00e3o da sinergia" + O,
				"Medidas com que existe sinergia" + O);
		cel(CBData.Beneficiario, "n_local", 1, "2");
		cel(CBData.Beneficiario, "n_benef", 1, "3");
		escreve(p.getJTextFieldUnivDestinatarios(), "40");
		escreve(p.getJTextArea_Dest(), "Agricultores do concelho");
		p.getJCheckBox_Sinergia_Nao().doClick();
		assertEquals("", erros("Beneficiario"));
		// With CBData_Benef set to null, the page still validates to empty text.
		p.CBData_Benef = null;
		assertEquals("", erros("Beneficiario"));
	}

	@Test
	public void estruturaDeFinanciamento() {
		datas("2010-01-01", "2013-06-30");
		cel(CBData.Estrutura_Financ, "ano2011", 0, "1000");
		String e = erros("Estrutura_Financ");
		// The investment and financing mismatch must appear exactly once. Writing 1000 in row 6 as
		// well as row 0 balances them.
		assertEquals(1, e.split("O Investimento Total dever\u00e1 ser igual ao Financiamento Total").length - 1);
		cel(CBData.Estrutura_Financ, "ano2011", 6, "1000");
		assertEquals("", erros("Estrutura_Financ"));
	}

	@Test
	public void sustentabilidade() {
		// Without dates the calendar is invalid. With 2010-01-01 to 2013-06-30, leaving 2013 blank
		// fails both tables, and writing 0 there counts as filled.
		tem(erros("RentabOp3"), "Calendariza\u00e7\u00e3o da opera\u00e7\u00e3o inv\u00e1lida");
		datas("2010-01-01", "2013-06-30");
		cel(CBData.cust, "custos", 0, "Pessoal");
		for (int a = 2010; a < 2013; a++) {
			cel(CBData.cust, "ano" + a, 0, "10");
			cel(CBData.receit, "ano" + a, 0, "20");
		}
		String e = erros("RentabOp3");
		tem(e, "anos 2010 a 2013 na tabela de Custos", "anos 2010 a 2013 na tabela de Proveitos");
		assertFalse(e.contains("inv\u00e1lida"));
		cel(CBData.cust, "ano2013", 0, "0");
		cel(CBData.receit, "ano2013", 0, "0");
		assertEquals("", erros("RentabOp3"));
	}

	@Test
	public void beneficioAmbiental() {
		Frame_RentabOp4 p = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
		tem(erros("RentabOp4"), "Gera benef\u00edcios ambientais" + O);
		p.getJCheckBox_BeneficioAmbientalSim().doClick();
		tem(erros("RentabOp4"), "Benef\u00edcios Ambientais" + O, "Descri\u00e7\u00e3o Benef\u00edcio Ambiental" + O);
		p.getJCheckBox_BeneficioAmbientalSim15().doClick();
		// A second click unticks Sim15, so the error for no benefit chosen returns until a third
		// click ticks it again.
		p.getJCheckBox_BeneficioAmbientalSim15().doClick();
		tem(erros("RentabOp4"), "Benef\u00edcios Ambientais" + O);
		p.getJCheckBox_BeneficioAmbientalSim15().doClick();
		// 10668 copies of "ab" with spaces make 21336 + 10667 = 32003 characters, past 32000. The
		// result has one line beyond the two heading lines.
		escreve(p.getJTextArea_Accao4(), repete("ab", 10668));
		assertEquals(1, erros("RentabOp4").split("\n").length - 2);
		tem(erros("RentabOp4"), "abrevie at\u00e9 32000");
		// validar2 called directly on the handler reports the same length limit.
		tem(CBData.BenefAmbiental.validar2(null, "").texto(""), "abrevie at\u00e9 32000");
		escreve(p.getJTextArea_Accao4(), "Menos energia");
		assertEquals("", erros("RentabOp4"));
		// Answering Nao while benefits and a description are filled reports that they may not be
		// filled.
		p.getJCheckBox_BeneficioAmbientalNao().doClick();
		tem(erros("RentabOp4"), "n\u00e3o pode ser preenchida");
	}

	@Test
	public void documentos() {
		Frame_Docs p = (Frame_Docs) fmeFrame.Paginas.getPage("Docs");
		// fmeFrame.validar gathers the errors of every page, from 1 - Descrição through 8 -
		// Documentos.
		tem(fmeFrame.validar(), "1 - Descri", "8 - Documentos\n", "Compromisso de apresenta\u00e7\u00e3o dos documentos" + O,
				"Compromisso de organiza\u00e7\u00e3o do dossier" + O);
		p.getJCheckBox_Enviar().doClick();
		p.getJCheckBox_Manter().doClick();
		assertEquals("", erros("Docs"));
	}
}

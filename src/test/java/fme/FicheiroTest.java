/*
 * Round-trips the form through a file. The test fills fields on several pages, saves with
 * fmeFrame.gravar, empties with fmeFrame.novo and loads with fmeFrame.abrir. It compares tudo()
 * before and after the round trip, which concatenates the xmlPrint of every handler but
 * Estrutura_Financ. It also checks that loading rebuilds widgets, editable cells and computed
 * columns. A second test checks that a stored freguesia code overrides a different description
 * when read.
 */
package fme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class FicheiroTest extends Base {

	/** The form file but Estrutura_Financ, whose clear fills its computed rows with zeros. */
	static String tudo() {
		String s = "";
		for (XMLDataHandler d : CBData.todos)
			s += d == CBData.Estrutura_Financ ? "" : d.xmlPrint();
		return s;
	}

	@Test
	public void gravarNovoAbrir() throws Exception {
		Frame_PlanoDemonstracao p = (Frame_PlanoDemonstracao) fmeFrame.Paginas.getPage("PlanoDemonstracao");
		Frame_RentabOp4 b = (Frame_RentabOp4) fmeFrame.Paginas.getPage("RentabOp4");
		Frame_Docs d = (Frame_Docs) fmeFrame.Paginas.getPage("Docs");
		// The ampersand and angle brackets must be escaped in the file, as the contains check on
		// the written XML requires.
		escreve(((Frame_AccaoImplementar0) fmeFrame.Paginas.getPage("AccaoImplementar0")).getJTextField_operacao(), "A & B <teste>");
		escreve(p.getJTextField_Inicio(), "2010-01-01");
		escreve(p.getJTextField_Fim(), "2013-06-30");
		cel(CBData.LocalInd, "sector_d", 0, "Agr\u00edcola");
		cel(CBData.LocalInd, "concelho_d", 0, "Lisboa");
		combo(CBData.LocalInd, "freguesia_d", 0).setSelectedItem("Ajuda");
		cel(CBData.EquipaTecnica, "design", 0, "Ana");
		cel(CBData.EquipaTecnica, "vinculoB", 0, true);
		cel(CBData.EquipaTecnica, "ano2011", 0, "0,5");
		cel(CBData.Beneficiario, "n_benef", 0, "12");
		((Frame_Beneficiario) fmeFrame.Paginas.getPage("Beneficiario")).getJCheckBox_Sinergia_Sim().doClick();
		cel(CBData.Estrutura_Financ, "ano2011", 0, "1000");
		cel(CBData.receit, "ano2012", 0, "250,5");
		b.getJCheckBox_BeneficioAmbientalSim13().doClick();
		cel(CBData.BenefAmb, "valor", 4, "7");
		d.getJCheckBox_Enviar().doClick();
		// antes is taken before saving, so the comparison after abrir covers whatever gravar
		// writes and abrir reads back.
		String antes = tudo();
		File f = File.createTempFile("form", ".xml");
		fmeFrame.gravar(f);
		String xml = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		// Header must come before the first page's block in the file.
		assertTrue(xml.indexOf("<Header>") < xml.indexOf("<AccaoImplementar0>"));
		assertTrue(xml.contains("<operacao>A &amp; B &lt;teste&gt;</operacao>"));

		// novo empties text fields, computed totals, boxes and tables alike.
		fmeFrame.novo();
		assertEquals("", p.getJTextField_Inicio().getText());
		assertEquals("", CBData.Estrutura_Financ.getColValue("total", 0));
		assertFalse(b.getJCheckBox_BeneficioAmbientalSim13().isSelected());
		assertTrue(CBData.EquipaTecnica.isEmpty());

		// Besides restoring the data, loading must set CBData.vs_lida and re-tick boxes from their
		// stored values. It must also reopen the BenefAmb row that Sim13 enables and recompute
		// total and distrito.
		fmeFrame.abrir(f);
		assertEquals(antes, tudo());
		assertEquals("2.01 de 2011-02-25", CBData.vs_lida);
		assertEquals("2013-06-30", p.getJTextField_Fim().getText());
		assertTrue(d.getJCheckBox_Enviar().isSelected());
		assertTrue(b.getJCheckBox_BeneficioAmbientalSim13().isSelected());
		assertTrue(CBData.BenefAmb.handler.isCellEditable(4, 1));
		assertEquals("1000.00", CBData.Estrutura_Financ.getColValue("total", 0));
		assertEquals("11", CBData.LocalInd.getColValue("distrito", 0));
	}

	@Test
	public void freguesiaDescricaoVemDoCodigo() throws Exception {
		File f = File.createTempFile("form", ".xml");
		Files.write(f.toPath(), ("<Candidatura><Header><T>x</T></Header><LocalInd><n_estab>1</n_estab><sector>1</sector>"
				+ "<freguesia>131210</freguesia><freguesia_d>Outra</freguesia_d></LocalInd></Candidatura>").getBytes());
		// The file gives freguesia 131210 with freguesia_d Outra. After loading, freguesia_d holds
		// Paranhos, and the Header's T ends up in CBData.T.
		fmeFrame.abrir(f);
		assertEquals("x", CBData.T);
		assertEquals("Paranhos", CBData.LocalInd.getColValue("freguesia_d", 0));
		assertEquals("1", CBData.LocalInd.getColValue("n_estab", 0));
	}
}

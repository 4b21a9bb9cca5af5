/*
 * Builds the "Documentos" page: two commitment checkboxes in one "Compromissos" panel. set_params
 * decides which of them are shown. Clearing and checking go through CBData.Docs.
 */
package fme;

import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

class Frame_Docs extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	private JCheckBox jCheckBox_Enviar = null;
	private JCheckBox jCheckBox_Manter = null;
	public boolean manter = false;
	public boolean enviar = false;
	public CBRegisto_Doc1 CBData_Docs = null;
	public JCheckBox jCheckBox_Enviar_Clear = new JCheckBox();
	public JCheckBox jCheckBox_Manter_Clear = new JCheckBox();

	Frame_Docs() {
		super();
		JPanel c = new JPanel();
		// 128 = 36 above the first box, two 36 px boxes at y 36 and 76 (bottom 112), and 16 below.
		JPanel p = painel("Compromissos", 50, 128);
		p.add(getJCheckBox_Enviar(), null);
		p.add(getJCheckBox_Manter(), null);
		c.add(p, null);
		// 194 = 50 + 128 + 16.
		iniciar(c, "   DOCUMENTOS", 194);
	}

	@Override
	public void set_params(HashMap params) {
		super.set_params(params);
		// A box stays shown only when its key maps to the string "1". An absent key gives null,
		// which fails equals and hides the box; fmeFrame passes "1" for both keys.
		enviar = "1".equals(params.get("enviar"));
		manter = "1".equals(params.get("manter"));
		getJCheckBox_Enviar().setVisible(enviar);
		getJCheckBox_Manter().setVisible(manter);
	}

	public JCheckBox getJCheckBox_Enviar() {
		if (jCheckBox_Enviar == null)
			jCheckBox_Enviar = campo(new JCheckBox("<html>Comprometo-me a apresentar \u00e0 entidade gestora os documentos exigidos para a an\u00e1lise da candidatura.</html>"), 14, 36, 600, 36);
		return jCheckBox_Enviar;
	}

	public JCheckBox getJCheckBox_Manter() {
		if (jCheckBox_Manter == null)
			jCheckBox_Manter = campo(new JCheckBox("<html>Comprometo-me a manter organizado o dossier da opera\u00e7\u00e3o.</html>"), 14, 76, 600, 36);
		return jCheckBox_Manter;
	}

	public void clear_page() {
		CBData.Docs.clear();
	}

	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("Docs"));
		grp.add_grp(CBData.Docs.validar(null));
		return grp;
	}
}

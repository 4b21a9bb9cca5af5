package fme;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/** The main window: the list of the pages, the page chosen, and the menu. */
public class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so they exist before the pages' constructors use them for fonts and borders.
	 */
	static Font letra = new Font("Dialog", Font.PLAIN, 11);
	static Font letra_bold = new Font("Dialog", Font.BOLD, 11);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 12);
	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Border bordo_simples = BorderFactory.createLineBorder(Color.gray);

	/** The pages of the form by name, with their captions "N - Title", and the one shown. */
	static class Lista {
		/**
		 * Three parallel vectors: index i in each refers to the same page, and add keeps them in
		 * step. atual is the index of the page shown.
		 */
		Vector<String> nomes = new Vector<String>();
		Vector<String> captions = new Vector<String>();
		Vector<DefaultFrame> pags = new Vector<DefaultFrame>();
		int atual = 0;

		void add(String nome, String caption, DefaultFrame p) {
			nomes.add(nome);
			captions.add(caption);
			pags.add(p);
		}

		DefaultFrame getPage(String nome) {
			int i = nomes.indexOf(nome);
			return i < 0 ? null : pags.get(i);
		}

		String getCaption() {
			return captions.get(atual);
		}

		/**
		 * An unknown name gives index -1, and Vector.get(-1) throws
		 * ArrayIndexOutOfBoundsException.
		 */
		String getCaption(String nome) {
			return captions.get(nomes.indexOf(nome));
		}
	}

	static Lista Paginas = new Lista();
	JList lista;
	JScrollPane vista = new JScrollPane();

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new fmeFrame().setVisible(true);
			}
		});
	}

	fmeFrame() {
		super("Formul\u00e1rio de Candidatura");
		// A fresh list is made before the pages are added. The order of the add calls sets the
		// order of the side list, matching the caption numbers.
		Paginas = new Lista();
		Paginas.add("AccaoImplementar0", "1 - Descri\u00e7\u00e3o da Opera\u00e7\u00e3o", new Frame_AccaoImplementar0());
		Paginas.add("PlanoDemonstracao", "2 - Calendariza\u00e7\u00e3o e Locais dos Servi\u00e7os", new Frame_PlanoDemonstracao());
		Paginas.add("Parceria", "3 - Equipa T\u00e9cnica e Servi\u00e7os a Prestar", new Frame_Parceria());
		Paginas.add("Beneficiario", "4 - Plano de Ac\u00e7\u00e3o", new Frame_Beneficiario());
		Paginas.add("Estrutura_Financ", "5 - Estrutura de Financiamento", new Frame_Estrutura_Financ());
		Paginas.add("RentabOp3", "6 - Sustentabilidade da Opera\u00e7\u00e3o", new Frame_RentabOp3());
		Paginas.add("RentabOp4", "7 - Benef\u00edcio Ambiental", new Frame_RentabOp4());
		Paginas.add("Docs", "8 - Documentos", new Frame_Docs());
		// Both keys are "1", so the Documentos page shows both boxes. Every page gets the map;
		// DefaultFrame's set_params does nothing with it.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("enviar", "1");
		params.put("manter", "1");
		for (DefaultFrame p : Paginas.pags)
			p.set_params(params);
		// Runs only after every page has been built and given its parameters.
		CBData.init();

		lista = new JList(Paginas.captions);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// getSelectedIndex is -1 when nothing is selected; Math.max turns that into page 0.
		lista.addListSelectionListener(e -> mostrar(Math.max(0, lista.getSelectedIndex())));
		JScrollPane l = new JScrollPane(lista);
		// The width is fixed at 300. BorderLayout stretches the height, so 0 there does no harm.
		l.setPreferredSize(new Dimension(300, 0));
		vista.getVerticalScrollBar().setUnitIncrement(18);
		getContentPane().add(l, BorderLayout.WEST);
		getContentPane().add(vista, BorderLayout.CENTER);

		JMenu m = new JMenu("Ficheiro");
		m.add(item("Novo", () -> novo()));
		m.add(item("Abrir...", () -> {
			File f = escolher(false);
			if (f != null)
				abrir(f);
		}));
		m.add(item("Gravar...", () -> {
			File f = escolher(true);
			// .xml is appended unless the name already ends with it, in any case: "plano.XML" is
			// kept, "plano" becomes "plano.xml".
			if (f != null)
				gravar(f.getName().toLowerCase().endsWith(".xml") ? f : new File(f.getPath() + ".xml"));
		}));
		m.add(item("Validar", () -> mostrar_validacao()));
		// Prints the page currently shown. Every registered page implements Pagina_Base.
		m.add(item("Imprimir", () -> ((Pagina_Base) Paginas.pags.get(Paginas.atual)).print_page()));
		JMenuBar mb = new JMenuBar();
		mb.add(m);
		setJMenuBar(mb);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(1040, 740);
		// Selecting index 0 fires the listener, which puts the first page in the view.
		lista.setSelectedIndex(0);
	}

	/**
	 * Lets menu actions throw checked exceptions, which item catches and reports.
	 */
	interface Accao {
		void run() throws Exception;
	}

	/** A menu item whose action first takes what is being typed, as leaving the field would. */
	JMenuItem item(String texto, final Accao a) {
		JMenuItem i = new JMenuItem(texto);
		i.addActionListener(e -> {
			// Runs before the action so that text still being typed reaches the data before a
			// save, validation or print.
			terminar();
			try {
				a.run();
			} catch (Exception x) {
				// The title is the item's text. When the exception has no message, the dialog
				// reads, for example, "Gravar...: null".
				JOptionPane.showMessageDialog(this, texto + ": " + x.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			}
		});
		return i;
	}

	static void terminar() {
		// A FOCUS_LOST event is sent by hand to each of the focused component's listeners, so a
		// field commits its text without losing focus. Then every table whose handler is set stops
		// its cell editing.
		Component f = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		if (f != null)
			for (FocusListener l : f.getFocusListeners())
				l.focusLost(new FocusEvent(f, FocusEvent.FOCUS_LOST));
		for (XMLDataHandler d : CBData.todos)
			if (d instanceof CBTabela && ((CBTabela) d).handler != null)
				((CBTabela) d).handler.__garbage_stop_editing();
	}

	void mostrar(int i) {
		Paginas.atual = i;
		vista.setViewportView(Paginas.pags.get(i));
		// Each page opens scrolled to its top.
		vista.getVerticalScrollBar().setValue(0);
	}

	File escolher(boolean gravar) {
		JFileChooser fc = new JFileChooser();
		fc.setFileFilter(new FileNameExtensionFilter("Formul\u00e1rio (XML)", "xml"));
		int r = gravar ? fc.showSaveDialog(this) : fc.showOpenDialog(this);
		// Cancel or closing the dialog gives null, and the callers then do nothing.
		return r == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
	}

	/** Empties every page. */
	static void novo() {
		// Each page empties its own data objects.
		for (DefaultFrame p : Paginas.pags)
			((Pagina_Base) p).clear_page();
	}

	/** Writes the header and every record and table, in creation order. */
	static void gravar(File f) throws Exception {
		String s = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Candidatura>";
		for (XMLDataHandler d : CBData.todos)
			s += d.xmlPrint();
		// Written as UTF-8 bytes, matching the encoding named in the declaration.
		Files.write(f.toPath(), (s + "</Candidatura>\n").getBytes(StandardCharsets.UTF_8));
	}

	/** Empties the form, then hands every leaf element to every data object. */
	static void abrir(File f) throws Exception {
		// The form is emptied first, so any value missing from the file stays empty rather than
		// keeping the old one.
		novo();
		SAXParserFactory.newInstance().newSAXParser().parse(f, new DefaultHandler() {
			String path = "";
			StringBuilder texto = new StringBuilder();
			boolean folha = false;

			public void startElement(String uri, String local, String nome, Attributes a) {
				// path holds every open element, each after a '/'. Inside
				// <Candidatura><Proj><inicio> it reads "/Candidatura/Proj/inicio".
				path += "/" + nome;
				// Each start resets the text, so only an innermost element's text is kept.
				texto.setLength(0);
				folha = true;
			}

			public void characters(char[] ch, int start, int n) {
				// The parser may deliver one element's text in several chunks; they are joined
				// here.
				texto.append(ch, start, n);
			}

			public void endElement(String uri, String local, String nome) {
				// The path is cut back to the parent first. For <inicio>, xmlValue gets path
				// "/Candidatura/Proj" and tag "inicio".
				path = path.substring(0, path.lastIndexOf('/'));
				// folha is still true only when no child started since this element's start, so
				// only leaves are passed on. Resetting it stops the parent's end from passing its
				// text.
				if (folha)
					for (XMLDataHandler d : CBData.todos)
						d.xmlValue(path, nome, texto.toString());
				folha = false;
			}
		});
	}

	/** Every page's checks, page by page. */
	static String validar() {
		String s = "";
		// Each page's check group is rendered with texto(""). An empty result for all pages gives
		// the no-errors message.
		for (DefaultFrame p : Paginas.pags)
			s += ((Pagina_Base) p).validar_pg().texto("");
		return s.length() == 0 ? "O formul\u00e1rio n\u00e3o tem erros." : s;
	}

	void mostrar_validacao() {
		// JDialog is non-modal here, so the form stays usable while the results are open.
		JDialog d = new JDialog(this, "Valida\u00e7\u00e3o do formul\u00e1rio");
		JTextArea t = new JTextArea(validar());
		t.setEditable(false);
		t.setFont(letra);
		d.getContentPane().add(new JScrollPane(t));
		d.setSize(700, 500);
		d.setLocationRelativeTo(this);
		d.setVisible(true);
	}
}

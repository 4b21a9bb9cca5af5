package fme;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Before;

/** Starts the program as its main does, and answers its dialogs: messages are kept, a file chooser picks ficheiro. */
abstract class Base {
	static final List<String> mensagens = new Vector<String>();
	static File ficheiro;
	fmeFrame janela;

	static {
		Thread t = new Thread(() -> {
			while (true) {
				try {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()
								&& ((JDialog) w).getContentPane().getComponentCount() > 0) {
							Object c = ((JDialog) w).getContentPane().getComponent(0);
							if (((JDialog) w).getRootPane().getClientProperty("visto") == null && c instanceof JOptionPane)
								mensagens.add(String.valueOf(((JOptionPane) c).getMessage()));
							((JDialog) w).getRootPane().putClientProperty("visto", true);
							if (c instanceof JFileChooser) {
								SwingUtilities.invokeLater(() -> {
									((JFileChooser) c).setSelectedFile(ficheiro);
									((JFileChooser) c).approveSelection();
								});
							} else
								SwingUtilities.invokeLater(() -> w.dispose());
						}
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
				try {
					Thread.sleep(30);
				} catch (InterruptedException e) {
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	@Before
	public void iniciar() throws Exception {
		SwingUtilities.invokeAndWait(() -> janela = new fmeFrame());
		mensagens.clear();
	}

	/** Types s into the field and leaves it. */
	static void escreve(JTextComponent c, String s) {
		c.setText(s);
		for (FocusListener l : c.getFocusListeners())
			l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
	}

	/** Edits a cell through the JTable, as its editor does. */
	static void cel(CBTabela t, String col, int row, Object v) {
		JTable j = t.handler.j;
		j.setValueAt(v, row, j.convertColumnIndexToView(t.getColIndex(col)));
	}

	/** Opens the cell's editor as a click does; the combo it shows. */
	static JComboBox combo(CBTabela t, String col, int row) {
		JTable j = t.handler.j;
		j.editCellAt(row, j.convertColumnIndexToView(t.getColIndex(col)));
		return (JComboBox) j.getEditorComponent();
	}

	static String erros(String pagina) {
		return ((Pagina_Base) fmeFrame.Paginas.getPage(pagina)).validar_pg().texto("");
	}
}

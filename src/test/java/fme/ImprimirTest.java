/*
 * Prints pages 3 and 4 into a white 612 by 792 image using a default PageFormat. It checks the
 * header and footer texts and the number of sheets each page needs. Ink must appear in three
 * horizontal bands of the image.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Test;

public class ImprimirTest extends Base {

	/**
	 * Counts non-white pixels over the rows from y0 up to y1 exclusive, across the full width.
	 */
	static int tinta(BufferedImage img, int y0, int y1) {
		int n = 0;
		for (int y = y0; y < y1; y++)
			for (int x = 0; x < img.getWidth(); x++)
				if (img.getRGB(x, y) != Color.WHITE.getRGB())
					n++;
		return n;
	}

	@Test
	public void imprimePaginaMostrada() throws Exception {
		CBData.Promotor.getByName("nome").setStringValue("Cooperativa Agr\u00edcola");
		cel(CBData.Beneficiario, "n_benef", 0, "12");
		cel(CBData.Estrutura_Financ, "ano2010", 0, "100");
		janela.pack();
		for (int i = 3; i < 5; i++) {
			janela.mostrar(i);
			janela.validate();
			DefaultFrame p = fmeFrame.Paginas.pags.get(i);
			((Pagina_Base) p).print_page();
			// The print header is the page caption minus its first four characters, for example
			// the "3 - " of "3 - Equipa Técnica e Serviços a Prestar".
			assertEquals(fmeFrame.Paginas.getCaption().substring(4), p.print_handler.header);
			assertEquals("Cooperativa Agr\u00edcola", p.print_handler.footer_promotor);
			BufferedImage img = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = img.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, 612, 792);
			PageFormat pf = new PageFormat();
			assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 0));
			assertTrue(tinta(img, 72, 94) > 100);
			assertTrue(tinta(img, 110, 700) > 2000);
			assertTrue(tinta(img, 705, 720) > 50);
			// For page 3, index 1 exists and index 2 does not. For page 4, only index 0 exists. So
			// page 3 prints on two sheets and page 4 on one.
			assertEquals(Printable.PAGE_EXISTS, p.print(g, pf, 4 - i));
			assertEquals(Printable.NO_SUCH_PAGE, p.print(g, pf, 5 - i));
		}
	}
}

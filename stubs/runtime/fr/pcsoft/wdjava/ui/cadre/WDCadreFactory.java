// Stand-in for the 4GL runtime's frame factory: a control frame from its generated numbers (kept, not rendered).
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	/** A frame: the eight numbers the generated code gives. */
	public static final class Cadre
	{
		public final int[] m_tabValeurs;

		Cadre(int[] tabValeurs)
		{
			m_tabValeurs = tabValeurs;
		}
	}

	public static Cadre creerCadre_GEN(int n1, int n2, int n3, int n4, int n5, int n6, int n7, int n8)
	{
		return new Cadre(new int[] {n1, n2, n3, n4, n5, n6, n7, n8});
	}
}

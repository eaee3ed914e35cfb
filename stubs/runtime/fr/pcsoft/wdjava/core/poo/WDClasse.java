// Stand-in for the 4GL runtime's base of classes: members reached by name and by index.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import java.util.ArrayList;
import java.util.List;

public abstract class WDClasse extends WDObjet
{
	/** Filled by getMembreByIndex. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public String m_strNomMembreWL;
		public boolean m_bStatique;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String sNomMembre)
	{
		return null;
	}

	protected boolean getMembreByIndex(int nIndice, Membre membre)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String sNom)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return null;
	}

	protected void destructeur()
	{
	}

	/** The members in declaration order, from this class up through its bases. */
	public List<Membre> getMembres()
	{
		List<Membre> membres = new ArrayList<>();
		for (int i = 0; ; i++)
		{
			Membre m = new Membre();
			if (!getMembreByIndex(i, m)) return membres;
			membres.add(m);
		}
	}

	/** A member by its 4GL name, without case. */
	public WDObjet getMembre(String nom)
	{
		WDObjet m = getMembreByName(nom.toLowerCase());
		if (m != null) return m;
		for (Membre membre : getMembres())
			if (membre.m_strNomMembreWL.equalsIgnoreCase(nom)) return membre.m_refMembre;
		return null;
	}

	@Override
	public WDObjet get(String nom)
	{
		WDObjet m = getMembre(nom);
		if (m == null) throw new WDException("Miembro desconocido: " + nom);
		return m;
	}

	@Override
	public String getString()
	{
		return "";
	}

	/** Copies the members of another instance, or the values of a list, in declaration order. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v == this) return;
		List<Membre> membres = getMembres();
		if (v instanceof WDSerie)
		{
			WDObjet[] valeurs = ((WDSerie) v).getValeurs();
			for (int i = 0; i < valeurs.length && i < membres.size(); i++) membres.get(i).m_refMembre.setValeur(valeurs[i]);
		}
		else if (v instanceof WDClasse)
		{
			for (Membre m : membres)
			{
				WDObjet source = ((WDClasse) v).getMembre(m.m_strNomMembreWL);
				if (source != null) m.m_refMembre.setValeur(source);
			}
		}
		else
		{
			throw new WDException("No se puede asignar " + v.getClass().getSimpleName() + " a " + getClass().getSimpleName());
		}
	}

	protected void initExecConstructeurClasse()
	{
	}

	protected void finExecConstructeurClasse()
	{
	}

	protected void initExecMethodeClasse(String nomMethode)
	{
	}

	protected static void finExecMethodeClasse()
	{
	}

	protected static void initExecMethodeStatiqueClasse(String nomMethode, String nomClasse)
	{
	}
}

// Stand-in for the 4GL runtime's object reference: wraps a class instance or a runtime object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDInstance extends WDObjet
{
	private Object m_objet;

	public WDInstance(Object objet)
	{
		m_objet = objet;
	}

	public Object getObjet()
	{
		return m_objet;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_objet instanceof WDObjet ? ((WDObjet) m_objet).getValeur() : this;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(m_objet)) return (T) m_objet;
		if (m_objet instanceof WDObjet) return ((WDObjet) m_objet).checkType(classe);
		throw new WDException("Type incompatible: " + (m_objet == null ? "null" : m_objet.getClass().getSimpleName()) + " / " + classe.getSimpleName());
	}

	@Override
	protected Object getObjetMethodes()
	{
		return m_objet;
	}

	@Override
	public String getString()
	{
		return m_objet instanceof WDObjet ? ((WDObjet) m_objet).getString() : String.valueOf(m_objet);
	}

	@Override
	public boolean isNull()
	{
		return m_objet == null;
	}

	@Override
	public WDObjet get(String nom)
	{
		if (m_objet instanceof WDObjet) return ((WDObjet) m_objet).get(nom);
		return super.get(nom);
	}

	/** A property of the object held (a runtime object such as a barcode gives its own). */
	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (m_objet instanceof WDObjet) return ((WDObjet) m_objet).getProp(propriete);
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (m_objet instanceof WDObjet) ((WDObjet) m_objet).setProp(propriete, valeur);
		else super.setProp(propriete, valeur);
	}

	/** Assigning an object reference points this one at the same object. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		if (valeur instanceof WDInstance) m_objet = ((WDInstance) valeur).m_objet;
		else if (valeur == WDObjet.NULL) m_objet = null;
		else if (valeur instanceof WDClasse) m_objet = valeur;
		else if (m_objet instanceof WDObjet) ((WDObjet) m_objet).setValeur(valeur);
		else throw new WDException("No se puede asignar a una referencia de objeto");
	}

	@Override
	public WDObjet getClone()
	{
		return new WDInstance(m_objet);
	}
}

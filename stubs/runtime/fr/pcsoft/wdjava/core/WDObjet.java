// Stand-in for the 4GL runtime's WDObjet: the base of every value, structure, class instance,
// control and data-file item. Written from the generated code's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.WDVoid;
import java.lang.reflect.Method;

public abstract class WDObjet
{
	/** The Null value. */
	public static final WDObjet NULL = new WDVoid("Null");
	/** ErreurDétectée: set by functions that fail without raising. */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	// ---- conversions -------------------------------------------------------------------------
	public abstract String getString();

	public boolean getBoolean()
	{
		String s = getString().trim();
		if (s.isEmpty() || s.equalsIgnoreCase("false") || s.equalsIgnoreCase("faux")) return false;
		if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai")) return true;
		return getDouble() != 0;
	}

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return (long) getDouble();
	}

	public double getDouble()
	{
		return parseNumber(getString());
	}

	public byte[] getBytes()
	{
		return getString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
	}

	/** True for numeric kinds (integers, reals, currency, booleans). */
	public boolean isNumerique()
	{
		return false;
	}

	/** True for integral kinds. */
	public boolean isEntier()
	{
		return false;
	}

	public static double parseNumber(String s)
	{
		s = s == null ? "" : s.trim();
		if (s.isEmpty()) return 0;
		try
		{
			return Double.parseDouble(s.replace(',', '.'));
		}
		catch (NumberFormatException e)
		{
			// Like the 4GL's Val: the leading numeric part, else 0.
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[+-]?\\d*[.,]?\\d+").matcher(s);
			return m.find() ? Double.parseDouble(m.group().replace(',', '.')) : 0;
		}
	}

	/** The value that is really held (a reference or a control gives its content). */
	public WDObjet getValeur()
	{
		return this;
	}

	public WDObjet getClone()
	{
		try
		{
			WDObjet copie = getClass().getDeclaredConstructor().newInstance();
			copie.setValeur(this);
			return copie;
		}
		catch (ReflectiveOperationException e)
		{
			return new WDChaineU(getString());
		}
	}

	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		if (classe.isInstance(this)) return (T) this;
		throw new WDException("Type incompatible: " + getClass().getSimpleName() + " / " + classe.getSimpleName());
	}

	// ---- assignment --------------------------------------------------------------------------
	public abstract void setValeur(WDObjet valeur);

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier8(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier8(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public boolean isNull()
	{
		return false;
	}

	public boolean isNotNull()
	{
		return !isNull();
	}

	public void setNull(boolean bNull)
	{
		throw new WDException("Null no se puede asignar a " + getClass().getSimpleName());
	}

	// ---- element and member access -----------------------------------------------------------
	public WDObjet get(WDObjet indice)
	{
		WDObjet v = indice.getValeur();
		return v.isNumerique() ? get(v.getInt()) : get(v.getString());
	}

	public WDObjet get(int indice)
	{
		throw new WDException("No es un array: " + getClass().getSimpleName());
	}

	public WDObjet get(String nom)
	{
		throw new WDException("Miembro desconocido: " + nom);
	}

	public WDObjet getOccurrence()
	{
		return new WDEntier8(1);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		throw new WDException("Propiedad no disponible: " + propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		throw new WDException("Propiedad no disponible: " + propriete);
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier8(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	/**
	 * Calls a method by name on the object this value holds: the Java name as given, or the
	 * generated name of a 4GL method ("fWD_" + name), without case.
	 */
	public WDObjet invoquerMethode(String nom, WDObjet... params)
	{
		Object cible = getObjetMethodes();
		if (params == null) params = new WDObjet[0];
		for (Class<?> c = cible.getClass(); c != null; c = c.getSuperclass())
		{
			for (Method m : c.getDeclaredMethods())
			{
				String n = m.getName();
				if ((n.equalsIgnoreCase(nom) || n.equalsIgnoreCase("fWD_" + nom)) && m.getParameterCount() == params.length)
				{
					try
					{
						m.setAccessible(true);
						Object res = m.invoke(cible, (Object[]) params);
						return res instanceof WDObjet ? (WDObjet) res : new WDVoid(nom);
					}
					catch (java.lang.reflect.InvocationTargetException e)
					{
						if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
						throw new WDException(e.getCause());
					}
					catch (IllegalAccessException e)
					{
						throw new WDException(e);
					}
				}
			}
		}
		throw new WDException("Método desconocido: " + nom);
	}

	/** The object whose methods invoquerMethode calls. */
	protected Object getObjetMethodes()
	{
		return this;
	}

	// ---- operators ---------------------------------------------------------------------------
	/** Compares with another value: numbers as numbers, everything else as text. */
	public int compareTo(WDObjet autre)
	{
		WDObjet a = getValeur(), b = autre.getValeur();
		if (a.isNull() || b.isNull()) return (a.isNull() ? 0 : 1) - (b.isNull() ? 0 : 1);
		if (a.isNumerique() && (b.isNumerique() || isNumber(b.getString())) || b.isNumerique() && isNumber(a.getString()))
			return Double.compare(a.getDouble(), b.getDouble());
		return a.getString().compareTo(b.getString());
	}

	private static boolean isNumber(String s)
	{
		return s.trim().matches("[+-]?\\d+([.,]\\d*)?|[+-]?[.,]\\d+");
	}

	public boolean opEgal(WDObjet v)
	{
		WDObjet a = getValeur(), b = v.getValeur();
		if (a instanceof WDBooleen || b instanceof WDBooleen) return a.getBoolean() == b.getBoolean();
		return compareTo(v) == 0;
	}

	public boolean opEgal(int v)
	{
		return opEgal(new WDEntier8(v));
	}

	public boolean opEgal(String v)
	{
		return opEgal(new WDChaineU(v));
	}

	public boolean opEgal(boolean v)
	{
		return getValeur().getBoolean() == v;
	}

	public boolean opDiff(WDObjet v)
	{
		return !opEgal(v);
	}

	public boolean opDiff(int v)
	{
		return !opEgal(v);
	}

	public boolean opDiff(String v)
	{
		return !opEgal(v);
	}

	public boolean opDiff(boolean v)
	{
		return !opEgal(v);
	}

	public boolean opDans(WDObjet... valeurs)
	{
		for (WDObjet v : valeurs) if (opEgal(v)) return true;
		return false;
	}

	public boolean opSup(WDObjet v)
	{
		return compareTo(v) > 0;
	}

	public boolean opSup(int v)
	{
		return compareTo(new WDEntier8(v)) > 0;
	}

	public boolean opSupEgal(WDObjet v)
	{
		return compareTo(v) >= 0;
	}

	public boolean opSupEgal(int v)
	{
		return compareTo(new WDEntier8(v)) >= 0;
	}

	public boolean opInfEgal(WDObjet v)
	{
		return compareTo(v) <= 0;
	}

	public boolean opInfEgal(int v)
	{
		return compareTo(new WDEntier8(v)) <= 0;
	}

	public void opInc()
	{
		setValeur(getValeur().getLong() + 1);
	}

	public WDObjet opMoins(int v)
	{
		WDObjet a = getValeur();
		return a.isEntier() || !a.isNumerique() && isNumber(a.getString()) && !a.getString().contains(".")
			? new WDEntier8(a.getLong() - v) : new WDReel(a.getDouble() - v);
	}

	public WDObjet opNon()
	{
		return new WDBooleen(!getValeur().getBoolean());
	}

	/** + : addition when both sides are numbers, else concatenation. */
	public WDObjet opPlus(WDObjet v)
	{
		WDObjet a = getValeur(), b = v.getValeur();
		if (a.isNumerique() && b.isNumerique())
			return a.isEntier() && b.isEntier() ? new WDEntier8(a.getLong() + b.getLong()) : new WDReel(a.getDouble() + b.getDouble());
		return new WDChaineU(a.getString() + b.getString());
	}

	public WDObjet opPlus(String v)
	{
		return new WDChaineU(getValeur().getString() + v);
	}

	public WDObjet opPlus(int v)
	{
		return opPlus(new WDEntier8(v));
	}

	@Override
	public String toString()
	{
		return getString();
	}
}

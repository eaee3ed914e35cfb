// Stand-in for the 4GL runtime's project and execution functions (ProjetInfo, ExécuteThreadPrincipal, ExécuteTraitement...).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.os.SystemClock;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.thread.HandlerProvider;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class WDAPIVM
{
	/** ExécuteTraitement codes the code uses: 10 runs a procedure, 18 a control's click. */
	private static final int TRT_PROCEDURE = 10;
	private static final int TRT_CLIC = 18;
	/** Indirection kind of a control (as the code asks for controls by name). */
	private static final int INDIRECTION_CHAMP = 4;

	/** ProjetInfo(0): the project's name. */
	public static WDObjet projetInfo(int nInfo)
	{
		// Any other info kind throws in this stub, whereas the 4GL's ProjetInfo answers several
		// kinds of project information.
		if (nInfo != 0) throw new WDException("ProjetInfo: información no disponible " + nInfo);
		return new WDChaineU(WDProjet.getInstance().getNomProjet());
	}

	/** EnModeTest(): the application always runs built, never from the editor's test mode. */
	public static WDObjet enModeTest()
	{
		// A fixed false in this stub, whatever the way of running; the 4GL's EnModeTest gives true
		// while the project runs from the editor's test mode.
		return new WDBooleen(false);
	}

	/** ErreurInfo(): every runtime error is raised as a WDException; its message. */
	public static WDObjet erreurInfo()
	{
		return new WDChaineU(WDException.getDerniereErreur());
	}

	/** ExceptionInfo(): the message of the last exception. */
	public static WDObjet exceptionInfo()
	{
		return new WDChaineU(WDException.getDerniereErreur());
	}

	/** ExécuteMiseAJourIHM(): the window in front is redrawn. */
	public static void executeMiseAJourIHM()
	{
		WDAPIDialogue.executerThreadPrincipal(() ->
		{
			Activity activite = WDActivite.getActiviteEnCours();
			if (activite != null) activite.getWindow().getDecorView().invalidate();
		});
	}

	public static void executeThreadPrincipal(WDObjet procedure)
	{
		executeThreadPrincipal(procedure, new WDObjet[0]);
	}

	/** ExécuteThreadPrincipal(procedure, parameters...): the procedure is posted to the main thread; the caller goes on. */
	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] params)
	{
		String strProcedure = procedure.getString();
		HandlerProvider.getHandler().post(() -> WDCollProcAndroid.appelerProcedure(strProcedure, params));
	}

	/**
	 * ExécuteTraitement(element, code): 18 runs the click of a control (given itself or by name),
	 * 10 runs the procedure the element names.
	 */
	public static void executeTraitement(WDObjet element, int nTraitement)
	{
		switch (nTraitement)
		{
			case TRT_CLIC:
				WDObjet champ = element instanceof WDChamp ? element : WDIndirection.get(element.getString(), INDIRECTION_CHAMP);
				appelerTraitement(champ, "clicSurBoutonGauche");
				break;
			case TRT_PROCEDURE:
				WDCollProcAndroid.appelerProcedure(element.getString());
				break;
			default:
				// Every other process kind throws in this stub, whereas the 4GL's
				// ExécuteTraitement accepts many more trt constants, such as entry, exit and
				// modification of a control.
				throw new WDException("ExécuteTraitement: tratamiento no disponible " + nTraitement);
		}
	}

	/** The control's handler (its class overrides it with the window's code). */
	private static void appelerTraitement(WDObjet champ, String strMethode)
	{
		try
		{
			Method m = champ.getClass().getMethod(strMethode);
			m.setAccessible(true);
			m.invoke(champ);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new WDException(e.getCause());
		}
		catch (NoSuchMethodException e)
		{
			throw new WDException("El control " + champ.getClass().getSimpleName() + " no tiene el tratamiento " + strMethode);
		}
		catch (IllegalAccessException e)
		{
			throw new WDException(e);
		}
	}

	/** Multitâche(n): the caller pauses n hundredths of a second. */
	public static void multitache(int nDuree)
	{
		SystemClock.sleep(nDuree * 10L);
	}

	/** VariableRAZ(variable): the variable takes back the initial value of its type (a structure: every member). */
	public static void variableRAZ(WDObjet variable)
	{
		try
		{
			Constructor<? extends WDObjet> c = variable.getClass().getDeclaredConstructor();
			c.setAccessible(true);
			variable.setValeur(c.newInstance());
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new WDException(e.getCause());
		}
		catch (ReflectiveOperationException e)
		{
			throw new WDException("VariableRAZ: " + variable.getClass().getSimpleName());
		}
	}
}

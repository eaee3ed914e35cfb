package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPBajada extends WDCollProcAndroid
{
	public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
	public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;
	
	public static void fWD_bajadaEmpleados(WDObjet vWD_nCustomerID, WDObjet vWD_nSeccionID)
	{
		initExecProcGlobale("BajadaEmpleados");
		try	{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			
			vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
			vWD_nSeccionID = WDParametre.traiterParametre(vWD_nSeccionID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHEmpleados", "19000101120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Empleado"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), vWD_nSeccionID, vWD_nCustomerID));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Empleado");
			while (!(vWD_c.opSup(vWD_nRepeticiones)))	{
				WDObjet vWD_arrEmpleados = new WDTableauSimple(1, new int[] { 0 },0, new IWDAllocateur() {
		@Override
		public WDObjet creerInstance()
		{
			return new GWDCSTEmpleado();
		}
		
		@Override
		public Class getClasseWD()
		{
			return GWDCSTEmpleado.class;
		}
		
		@Override
		public int getTypeWL()
		{
			return 36;
		}
		
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	});
				WDObjet vWD_bufEmpleados = new WDBuffer();
				vWD_bufEmpleados.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarEmpleadosSincroPaginado", vWD_sFechahora, vWD_nCustomerID, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrEmpleados, vWD_bufEmpleados, 512);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrEmpleados)))	{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"));
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("empleadoid"), vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID).getBoolean()))	{
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Codigo);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_CustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadousuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_FechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Nombre);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_usuarioid);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_VisibleEnCaptador);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("empleadoid"), vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID).getBoolean())	{
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Codigo);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_CustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadousuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpleadoUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_EmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_FechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_Nombre);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_usuarioid);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("seccionid").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_nSeccionID);
						WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("visibleencaptador").setValeur(vWD_arrEmpleados.get(vWD_i).checkType(GWDCSTEmpleado.class).mWD_VisibleEnCaptador);
						if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Empleado', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))	{
				WDObjet vWD_NombreApp = new WDChaineU();
				vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
				if (vWD_NombreApp.opDiff("Onyx Captor Mobile"))	{
				}
				WDAPIPersist.sauveParametre("FHEmpleado", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally	{
			finExecProcGlobale();
		}
	}
	
	public static void fWD_bajadaUsuarios(WDObjet vWD_nCustomerid)
	{
		initExecProcGlobale("BajadaUsuarios");
		try	{
			WDObjet vWD_i = new WDEntier8();
			WDObjet vWD_n = new WDEntier8();
			WDObjet vWD_m = new WDEntier8();
			WDObjet vWD_b = new WDEntier8();
			WDObjet vWD_c = new WDEntier8();
			WDObjet vWD_sFechahora = new WDChaineU();
			WDObjet vWD_nLimite = new WDEntier8();
			WDObjet vWD_nRepeticiones = new WDEntier8();
			
			vWD_nCustomerid = WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHUsuario", "19000301120000"));
			vWD_nLimite.setValeur(0);
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("Usuario"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), new WDChaineU(""), new WDEntier(0), vWD_nCustomerid));
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("Usuario");
			while (!(vWD_c.opSup(vWD_nRepeticiones)))	{
				WDObjet vWD_arrUsuarios = new WDTableauSimple(1, new int[] { 0 },0, new IWDAllocateur() {
		@Override
		public WDObjet creerInstance()
		{
			return new GWDCSTUsuario();
		}
		
		@Override
		public Class getClasseWD()
		{
			return GWDCSTUsuario.class;
		}
		
		@Override
		public int getTypeWL()
		{
			return 36;
		}
		
		@Override
		public boolean isDynamique()
		{
			return false;
		}
	});
				WDObjet vWD_bufUsuarios = new WDBuffer();
				vWD_bufUsuarios.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarUsuariosSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite));
				WDAPISerialise.deserialise(vWD_arrUsuarios, vWD_bufUsuarios, 512);
				vWD_i.setValeur(1);
				while (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrUsuarios)))	{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov"));
					if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("usuarioid"), vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID).getBoolean()))	{
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuario").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sUsuarios);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("contrasena").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sClave);
						if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					else if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("usuarioid"), vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID).getBoolean())	{
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_nUsuariosID);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("usuario").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sUsuarios);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("nombre").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sNombre);
						WDAPIHF.getFichierSansCasseNiAccent("usuario_mov").getRubriqueSansCasseNiAccent("contrasena").setValeur(vWD_arrUsuarios.get(vWD_i).checkType(GWDCSTUsuario.class).mWD_sClave);
						if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov")).getBoolean()))	{
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Usuario', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur(vWD_nLimite.opPlus(500));
			}
			if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones))	{
				if (WDAPIVM.projetInfo(0).opDiff("Onyx Tickets"))	{
				}
				WDAPIPersist.sauveParametre("FHUsuario", WDAPIDate.dateHeureSys().getString());
			}
			vWD_gbSincro.setValeur(-1);
		}
		finally	{
			finExecProcGlobale();
		}
	}
	
}

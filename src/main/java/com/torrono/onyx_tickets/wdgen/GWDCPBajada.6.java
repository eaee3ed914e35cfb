package com.torrono.onyx_tickets.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPISerialise;
import fr.pcsoft.wdjava.api.WDAPITableau;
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

class GWDCPBajada extends WDCollProcAndroid {
	public static WDObjet vWD_gbSincro =WDVarNonAllouee.ref; 
	public static WDObjet vWD_Maximo =WDVarNonAllouee.ref; 
	public static WDObjet vWD_NombreTabla =WDVarNonAllouee.ref; 
	public static void fWD_bajadaTiempoTrabajo(WDObjet vWD_nCustomerid, WDObjet vWD_nGnUsuID){
		initExecProcGlobale("BajadaTiempoTrabajo");
		try {
			WDObjet vWD_i=new WDEntier8(); // Variable locale
			WDObjet vWD_n=new WDEntier8(); // Variable locale
			WDObjet vWD_m=new WDEntier8(); // Variable locale
			WDObjet vWD_b=new WDEntier8(); // Variable locale
			WDObjet vWD_c=new WDEntier8(); // Variable locale
			WDObjet vWD_nEmpleadoID=new WDEntier8(); // Variable locale
			WDObjet vWD_sEmpleadoID=new WDChaineU(); // Variable locale
			WDObjet vWD_sFechahora=new WDChaineU(); // Variable locale
			WDObjet vWD_nLimite=new WDEntier8(); // Variable locale
			WDObjet vWD_nRepeticiones=new WDEntier8(); // Variable locale
			// Initialisation des variables locales
			vWD_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
			vWD_nGnUsuID=WDParametre.traiterParametre(vWD_nGnUsuID, 2, false, 9);
			vWD_i.setValeur(1);
			vWD_n.setValeur(0);
			vWD_m.setValeur(0);
			vWD_b.setValeur(0);
			vWD_c.setValeur(1);
			vWD_nEmpleadoID.setValeur(0);
			vWD_sEmpleadoID.setValeur("");
			// Localizar empleado asociado al usuario
			if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("empleadousuarioid"), vWD_nGnUsuID).getBoolean()){
				vWD_nEmpleadoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empleado_mov").getRubriqueSansCasseNiAccent("empleadoid"));
				vWD_sEmpleadoID.setValeur(vWD_nEmpleadoID);
			}
			// The saved timestamp is the lower bound for both web service calls. With no saved
			// value, the 1900 default makes the first run fetch every record.
			vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHTiempoTrabajo", "19000101120000"));
			vWD_nLimite.setValeur(0);
			// Obtener cantidad de registros a insertar/actualizar
			vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("NumeroRegistros", new WDChaineU("TiempoTrabajo"), vWD_sFechahora, new WDBooleen(true), new WDBooleen(false), vWD_sEmpleadoID, new WDEntier(0), vWD_nCustomerid));
			// Maximo, gbSincro and NombreTabla are public and static, so the page total, current
			// page and table name can be read outside this procedure while it runs.
			vWD_Maximo.setValeur(vWD_nRepeticiones);
			// Inicializar
			vWD_gbSincro.setValeur(vWD_c);
			vWD_NombreTabla.setValeur("TiempoTrabajo");
			// Descarga paginada de 500 registros por llamada
			while(!vWD_c.opSup(vWD_nRepeticiones))
			{
				WDObjet vWD_arrTiempoTrabajos=WDVarNonAllouee.ref;
				// A new array for each page keeps the previous page's records out of the
				// deserialised result.
				vWD_arrTiempoTrabajos=new WDTableauSimple(1,new int[] {0}, 0,
					new IWDAllocateur(){
					@Override
					public WDObjet creerInstance()
					{
						return new GWDCSTTrabajo();
					}
					@Override
					public Class getClasseWD()
					{
						return GWDCSTTrabajo.class;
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
				WDObjet vWD_bufResp=new WDBuffer();
				// nLimite is the page offset and advances by 500 per call, matching the page size
				// the service returns per call.
				vWD_bufResp.setValeur(WDWSManager.getClientWS("OnyxWebservice", "OnyxWebservice").invoquerMethode("BajarTiempoTrabajoSincroPaginado", vWD_sFechahora, vWD_nCustomerid, vWD_nLimite, vWD_nEmpleadoID));
				WDAPISerialise.deserialise(vWD_arrTiempoTrabajos, vWD_bufResp, 512);
				// Recuperado el array de registros de web service para insertar en smartphone
				vWD_i.setValeur(1);
				while(vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrTiempoTrabajos)))
				{
					// Clearing the buffer first stops field values of the previous record from
					// being carried into an added one.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"));
					// Records are matched on tiempotrabajoid alone. Rows not found are added, and
					// rows found are overwritten with every field from the server.
					if(!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid"), vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId).getBoolean())){
						// Añadir registro de tiempotrabajo, no existe en nuestra base de datos
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("inicio").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dInicio);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("final").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFinal);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("viaje").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_bViaje);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sNotas);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("trabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTrabajoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("motivoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMotivoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechaimputacion").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFechaImputacion);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nContactoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoranuevo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraNuevo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraModificado);

						// A failed add or modify only shows a message. The loop goes on, and the
						// run can still save the new timestamp, so that record is not fetched
						// again.
						if(!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov")).getBoolean())){
							WDAPIDialogue.info(new WDChaineU("Error al a\u00f1adir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// Existe el registro en la base de datos
					else if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov"), WDAPIHF.getRubriqueSansCasseNiAccent("tiempotrabajoid"), vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId).getBoolean()){
						// Modificar registro de tiempotrabajo
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempotrabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempoTrabajoId);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nCustomerID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpresaID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("procesoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nProcesoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMailingID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("inicio").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dInicio);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("final").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFinal);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("tiempo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTiempo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nUsuarioID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraUsuario);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("concepto").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sConcepto);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("empleadoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nEmpleadoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("viaje").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_bViaje);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("notas").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_sNotas);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("trabajoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nTrabajoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("motivoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nMotivoID);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechaimputacion").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dFechaImputacion);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("contactoid").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_nContactoID);

						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoranuevo").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraNuevo);
						WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov").getRubriqueSansCasseNiAccent("fechahoramodificado").setValeur(vWD_arrTiempoTrabajos.get(vWD_i).checkType(GWDCSTTrabajo.class).mWD_dtFechaHoraModificado);

						if(!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tiempotrabajo_mov")).getBoolean())){
							WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'TiempoTrabajo', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString());
						}
					}
					// This is set for each record but only changes per page, so it always holds
					// the page being stored.
					vWD_gbSincro.setValeur(vWD_c);
					vWD_i.opInc();
				}
				vWD_c.opInc();
				vWD_nLimite.setValeur((vWD_nLimite.opPlus(500)));
			}
			// Procedimiento finalizado, grabo la fecha en los parametros
			if((vWD_c.opMoins(1)).opEgal(vWD_nRepeticiones)){
				// The device clock at the end of the run becomes the lower bound for the next run.
				WDAPIPersist.sauveParametre("FHTiempoTrabajo", WDAPIDate.dateHeureSys().getString());
			}
			// -1 marks that no page of this table is being processed.
			vWD_gbSincro.setValeur(-1);
			
		}
		finally {
			finExecProcGlobale();
		}
	}
}

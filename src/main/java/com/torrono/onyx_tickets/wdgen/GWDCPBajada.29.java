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

/**
 * Global procedures that download server tables into local files and publish progress through
 * static fields.
 */
class GWDCPBajada extends WDCollProcAndroid
{
    /**
     * Shared progress state for the sync. During the loop it holds the current page number, and it
     * is set to -1 once the procedure finishes without an exception. It is only updated after a
     * row is processed, so an empty page leaves it at the previous page number.
     */
    public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
    /**
     * Total number of pages for the current sync, published so it can be read alongside gbSincro.
     */
    public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
    /**
     * Name of the table being synced, set before the first page is requested.
     */
    public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;

    /**
     * Downloads ExistenciaUbicacionLote rows changed since the saved timestamp, page by page, and
     * upserts each one into existenciaubicacionlote_mov by ExistenciaUbicacionLoteID. A row that
     * is not found is added; a row that is found is read and modified. A failed add or modify
     * shows a dialog and moves on to the next row. The timestamp is saved only when every page has
     * been processed. If a web service call throws, the exception leaves the method, so the
     * timestamp is not saved and gbSincro is not set to -1.
     */
    public static void fWD_bajadaExistenciaUbicacionLote(final WDObjet vWD_nCustomerID)
    {
        // Paired with finExecProcGlobale in the finally block.
        initExecProcGlobale("BajadaExistenciaUbicacionLote");
        // The finally block must cover every step below, including the web service calls that can
        // throw.
        try
        {
            // Index of the row within the current page. It is 1-based and reset to 1 for each
            // page, and it stops at TableauOccurrence of that page.
            WDObjet local_vWD_i = new WDEntier8();
            WDObjet local_vWD_n = new WDEntier8();
            WDObjet local_vWD_m = new WDEntier8();
            WDObjet local_vWD_b = new WDEntier8();
            // Page counter, 1-based, compared against nRepeticiones. After the loop, c-1 equals
            // nRepeticiones only if every page was requested.
            WDObjet local_vWD_c = new WDEntier8();
            // The default makes the first run fetch everything after that moment. The stored value
            // is replaced with DateHeureSys only after all pages are done, so an interrupted run
            // starts again from the same point.
            WDObjet local_vWD_sFechahora = new WDChaineU();
            // This is the paging offset sent with every request. It starts at 0 and grows by 500
            // after each page. The same sFechahora is sent on every page, so only this value moves
            // the window forward.
            WDObjet local_vWD_nLimite = new WDEntier8();
            // The loop treats this count as the number of pages to request, one per iteration.
            // With 3, the offsets sent are 0, 500 and 1000, c ends at 4, and c-1 equals 3, so the
            // timestamp is saved. With 0, no page is requested, c stays at 1, and the timestamp is
            // still saved.
            WDObjet local_vWD_nRepeticiones = new WDEntier8();
            // This is passed unchanged to both the count request and every page request, so all
            // pages belong to the same customer.
            final WDObjet local_vWD_nCustomerID = WDParametre.traiterParametre(vWD_nCustomerID,1,false,9);

            // local vWD_i es un Numérico64Bits = 1
            local_vWD_i.setValeur(1);

            // local vWD_n es un Numérico64Bits = 0
            local_vWD_n.setValeur(0);

            // local vWD_m es un Numérico64Bits = 0
            local_vWD_m.setValeur(0);

            // local vWD_b es un Numérico64Bits = 0
            local_vWD_b.setValeur(0);

            // local vWD_c es un Numérico64Bits = 1
            local_vWD_c.setValeur(1);

            // local vWD_sFechahora es una Chaîne = ParamètreGénérale("FHExistenciaUbicacionLote","19000101120000")
            local_vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHExistenciaUbicacionLote","19000101120000"));

            // local vWD_nLimite es un Numérico64Bits = 0
            local_vWD_nLimite.setValeur(0);

            // local vWD_nRepeticiones es un Numérico64Bits = Client("OnyxWebservice")..OnyxWebservice..NumeroRegistros("ExistenciaUbicacionLote",vWD_sFechahora,Faux,Faux,"",0,nCustomerID)
            local_vWD_nRepeticiones.setValeur((WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("ExistenciaUbicacionLote" ),local_vWD_sFechahora,new WDBooleen(false ),new WDBooleen(false ),new WDChaineU(""),new WDEntier(0),local_vWD_nCustomerID )));

            // vWD_Maximo = vWD_nRepeticiones
            vWD_Maximo.setValeur(local_vWD_nRepeticiones);

            // vWD_gbSincro = vWD_c
            vWD_gbSincro.setValeur(local_vWD_c);

            // vWD_NombreTabla = "ExistenciaUbicacionLote"
            vWD_NombreTabla.setValeur("ExistenciaUbicacionLote");

            // TANTQUE vWD_c<=vWD_nRepeticiones
            while(!local_vWD_c.opSup(local_vWD_nRepeticiones))
            {
                // local CSTExistenciaUbicacionLote arrExistenciaUbicacionLote = tableau
                WDVarNonAllouee local_unallocated = WDVarNonAllouee.ref;
                // A new array is built for each page, so rows from the previous page are never
                // reprocessed. The allocator makes every deserialised element a
                // GWDCSTExistenciaUbicacionLote, which the checkType calls in the inner loop rely
                // on.
                WDObjet local_arrExistenciaUbicacionLote = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur() {
                    @Override
                    public WDObjet creerInstance() {
                        // Each deserialised element is created here, so the element class must
                        // have the fields the upsert reads.
                        return new GWDCSTExistenciaUbicacionLote();
                    }
                    @Override
                    public Class getClasseWD() {
                        // Must name the same class that creerInstance returns.
                        return GWDCSTExistenciaUbicacionLote.class;
                    }
                    @Override
                    public int getTypeWL() {
                        return 36;
                    }
                    @Override
                    public boolean isDynamique() {
                        return false;
                    }
                });
                // local vWD_bufResp es un Buffer memoria
                WDObjet local_vWD_bufResp = new WDBuffer();
                // vWD_bufResp = Client("OnyxWebservice")..OnyxWebservice..BajarExistenciaUbicacionLoteSincroPaginado(vWD_sFechahora,nCustomerID,vWD_nLimite)
                local_vWD_bufResp.setValeur((WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarExistenciaUbicacionLoteSincroPaginado",local_vWD_sFechahora,local_vWD_nCustomerID,local_vWD_nLimite)));
                // Deserializar vWD_bufResp dentro de arrExistenciaUbicacionLote
                WDAPISerialise.deserialise(local_arrExistenciaUbicacionLote,local_vWD_bufResp,512);

                // vWD_i = 1
                local_vWD_i.setValeur(1);

                // TANTQUE vWD_i<=TableauOccurrence(arrExistenciaUbicacionLote)
                while(local_vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(local_arrExistenciaUbicacionLote)))
                {
                    // Reinicializar el registro en memoria de ExistenciaUbicacionLote_mov
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov"));
                    // SI NO Buscar ExistenciaUbicacionLote_mov,ExistenciaUbicacionLoteID=arrExistenciaUbicacionLote[[vWD_i]].mWD_nExistenciaUbicacionLoteID
                    if (!WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("existenciaubicacionloteid"),local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID).getBoolean())
                    {
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ExistenciaUbicacionLoteID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nExistenciaUbicacionLoteID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existenciaubicacionloteid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..CustomerID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nCustomerID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nCustomerID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..EmpresaID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nEmpresaID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nEmpresaID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..FechaHoraUsuario = arrExistenciaUbicacionLote[[vWD_i]].mWD_dtFechaHoraUsuario
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_dtFechaHoraUsuario);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UsuarioID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUsuarioId
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUsuarioId);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Lote = arrExistenciaUbicacionLote[[vWD_i]].mWD_sLote
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("lote").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_sLote);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Existencia = arrExistenciaUbicacionLote[[vWD_i]].mWD_rExistecia
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existencia").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_rExistecia);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ArticuloID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nArticuloID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nArticuloID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..AlmacenID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nAlmacenID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nAlmacenID);
                        // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UbicacionID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUbicacionID
                        WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUbicacionID);
                        // SI Añadir(ExistenciaUbicacionLote_mov)=Faux ENTONCES
                        if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov")).getBoolean())
                        {
                            // Información("Error al añadir registro, COD ERROR: "+HErreur())
                            WDAPIDialogue.info((new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
                        }
                    }
                    else
                    {
                        // Leer ExistenciaUbicacionLote_mov
                        if(WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("existenciaubicacionloteid"),local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID).getBoolean())
                        {
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ExistenciaUbicacionLoteID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nExistenciaUbicacionLoteID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existenciaubicacionloteid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nExistenciaUbicacionLoteID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..CustomerID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nCustomerID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nCustomerID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..EmpresaID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nEmpresaID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nEmpresaID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..FechaHoraUsuario = arrExistenciaUbicacionLote[[vWD_i]].mWD_dtFechaHoraUsuario
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_dtFechaHoraUsuario);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UsuarioID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUsuarioId
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUsuarioId);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Lote = arrExistenciaUbicacionLote[[vWD_i]].mWD_sLote
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("lote").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_sLote);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..Existencia = arrExistenciaUbicacionLote[[vWD_i]].mWD_rExistecia
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("existencia").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_rExistecia);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..ArticuloID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nArticuloID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("articuloid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nArticuloID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..AlmacenID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nAlmacenID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("almacenid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nAlmacenID);
                            // Asignar Rubrica ExistenciaUbicacionLote_mov,ExistenciaUbicacionLote..UbicacionID = arrExistenciaUbicacionLote[[vWD_i]].mWD_nUbicacionID
                            WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov").getRubriqueSansCasseNiAccent("ubicacionid").setValeur(local_arrExistenciaUbicacionLote.get(local_vWD_i).checkType(GWDCSTExistenciaUbicacionLote.class).mWD_nUbicacionID);
                            // SI Modificar(ExistenciaUbicacionLote_mov)=Faux ENTONCES
                            if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("existenciaubicacionlote_mov")).getBoolean())
                            {
                                // Información("Error al modificar registro 'ExistenciaUbicacionLote', COD ERROR: "+HErreur())
                                WDAPIDialogue.info((new WDChaineU("Error al modificar registro 'ExistenciaUbicacionLote', COD ERROR: ").opPlus(WDAPIHF.hErreur())).getString());
                            }
                        }
                    }
                    // vWD_gbSincro = vWD_c
                    vWD_gbSincro.setValeur(local_vWD_c);
                    // vWD_i++
                    local_vWD_i.opInc();
                }
                // vWD_c++
                local_vWD_c.opInc();
                // vWD_nLimite += 500
                local_vWD_nLimite.setValeur(local_vWD_nLimite.opPlus(500));
            }
            // SI vWD_c-1=vWD_nRepeticiones ENTONCES
            if(local_vWD_c.opMoins(1).opEgal(local_vWD_nRepeticiones))
            {
                // local vWD_NombreApp Texto
                WDObjet local_vWD_NombreApp = new WDChaineU();
                // vWD_NombreApp = ProyectoInfo(0)
                local_vWD_NombreApp.setValeur(WDAPIVM.projetInfo(0));
                // SI vWD_NombreApp<>"Onyx Captor Mobile" ENTONCES
                if(local_vWD_NombreApp.opDiff("Onyx Captor Mobile"))
                {
                }
                // ParamètreGénérale("FHExistenciaUbicacionLote",DateHeureSys())
                WDAPIPersist.sauveParametre("FHExistenciaUbicacionLote",WDAPIDate.dateHeureSys().getString());
            }
            // vWD_gbSincro=-1
            vWD_gbSincro.setValeur(-1);
        }
        finally
        {
            // This runs even when a web service call or deserialisation throws, so it always pairs
            // with initExecProcGlobale.
            finExecProcGlobale();
        }
    }

}

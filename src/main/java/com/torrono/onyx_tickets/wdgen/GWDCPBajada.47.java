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
 * Procedures that download server tables page by page into local files, keeping the server sync
 * timestamp and shared progress values up to date.
 */
class GWDCPBajada 
extends WDCollProcAndroid
{

/**
 * These values are shared across procedures. gbSincro holds the page being written while a
 * download runs and -1 after a normal return. Maximo holds the page count and NombreTabla the
 * table in progress.
 */
public static WDObjet vWD_gbSincro = WDVarNonAllouee.ref;
public static WDObjet vWD_Maximo = WDVarNonAllouee.ref;
public static WDObjet vWD_NombreTabla = WDVarNonAllouee.ref;



/**
 * Downloads representative records for the customer and inserts or updates each one in
 * representante_mov, keyed on representanteid. A failed write shows a message and processing moves
 * on to the next record.
 */
public static  void fWD_bajadaRepresentantes(WDObjet vWD_nCustomerID)
{
initExecProcGlobale("BajadaRepresentantes") ;
try {
WDObjet vWD_i = new WDEntier8()  ;
WDObjet vWD_n = new WDEntier8()  ;
WDObjet vWD_m = new WDEntier8()  ;
WDObjet vWD_b = new WDEntier8()  ;
WDObjet vWD_c = new WDEntier8()  ;
WDObjet vWD_sFechahora = new WDChaineU()  ;
WDObjet vWD_nLimite = new WDEntier8()  ;
WDObjet vWD_nRepeticiones = new WDEntier8()  ;
WDObjet wD__PROC_nCustomerID=WDParametre.traiterParametre(vWD_nCustomerID, 1, false, 9);
vWD_i.setValeur(1) ;
vWD_n.setValeur(0) ;
vWD_m.setValeur(0) ;
vWD_b.setValeur(0) ;
vWD_c.setValeur(1) ;
// When no timestamp has been saved yet, this far-past default is used, so the request covers every
// record.
vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHRepresentante","19000301120000")) ;
vWD_nLimite.setValeur(0) ;
// The loop below treats this result as the number of pages to request, not the number of rows.
vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("Representante"),vWD_sFechahora,new WDBooleen(true),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),wD__PROC_nCustomerID)) ;
vWD_Maximo.setValeur(vWD_nRepeticiones) ;
vWD_gbSincro.setValeur(vWD_c) ;
vWD_NombreTabla.setValeur("Representante") ;
// one page of 500 records per pass
while (true) {
// Pages are numbered from 1 and run through nRepeticiones inclusive. A count of zero or less skips
// the loop entirely.
if (!vWD_c.opSup(vWD_nRepeticiones)) {
WDObjet vWD_arrRepresentantes = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance(){return new  GWDCSTRepresentante();} public Class getClasseWD() {return GWDCSTRepresentante.class;} public boolean isDynamique() {return false;} public int getTypeWL() {return 36;}});
WDObjet vWD_bufRepresentantes = new WDBuffer()  ;
// nLimite is the offset of the page. With a count of 3, the requests go out with 0, 500 and 1000.
vWD_bufRepresentantes.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarRepresentanteSincroPaginado",vWD_sFechahora,wD__PROC_nCustomerID,vWD_nLimite)) ;
WDAPISerialise.deserialise(vWD_arrRepresentantes,vWD_bufRepresentantes,512) ;
vWD_i.setValeur(1) ;
while (true) {
// Array positions start at 1, so i runs from 1 through the element count. An empty page falls
// straight through to the next page.
if (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrRepresentantes))) {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("usuario_mov")) ;
// This only tests whether the key exists. The record is read into the buffer in the else branch
// before its fields are overwritten.
if (!(WDAPIHF.hRecherche(WDAPIHF.getFichierSansCasseNiAccent("representante_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("representanteid"),vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID)).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nCustomerID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nEmpresaId) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_dtFechaHoraUsuario) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_sCodigo) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nMailingID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuariorepresentanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioRepresentanteID) ;
if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("representante_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al añadir registro, COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ;
}
}
else {
// When this read fails, the record is skipped with no message.
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("representante_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("representanteid"),vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID).getBoolean()) {
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("representanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nRepresentanteID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nCustomerID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nEmpresaId) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_dtFechaHoraUsuario) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("codigo").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_sCodigo) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("mailingid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nMailingID) ;
WDAPIHF.getFichierSansCasseNiAccent("representante_mov").getRubriqueSansCasseNiAccent("usuariorepresentanteid").setValeur(vWD_arrRepresentantes.get(vWD_i).checkType(GWDCSTRepresentante.class).mWD_nUsuarioRepresentanteID) ;
if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("representante_mov")).getBoolean()) {
WDAPIDialogue.info(new WDChaineU("Error al modificar registro 'Representante', COD ERROR: ").opPlus(WDAPIHF.hErreur()).getString()) ;
}
}
}
// The page number is published for each record, so a reader sees progress while a page is being
// written.
vWD_gbSincro.setValeur(vWD_c) ;
vWD_i.opInc() ;
}
else {
break ;
}
}
// The page counter and the offset must advance together, or the same page would be requested
// again.
vWD_c.opInc() ;
vWD_nLimite.setValeur(vWD_nLimite.opPlus(500)) ;
}
else {
break ;
}
}
// After a full run c is one past the count, so this test holds for any count of zero or more. A
// negative count leaves the stored timestamp as it was.
if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
if (WDAPIVM.projetInfo(0).opDiff("Onyx Tickets")) {
}
// The device time at the end of the download is stored, and the next run asks only from that
// point.
WDAPIPersist.sauveParametre("FHRepresentante",WDAPIDate.dateHeureSys().getString()) ;
}
// This is only reached on a normal return. If an exception is thrown, gbSincro keeps the last page
// number.
vWD_gbSincro.setValeur(-1) ;
}

finally {
finExecProcGlobale() ;
}
}



/**
 * Downloads promotion headers for the customer into promocioncabecera_mov, keyed on
 * promocioncabeceraid. Failed writes are logged locally instead of shown, and the loop continues.
 */
public static  void fWD_bajadaPromocionesCabecera(WDObjet vWD_nCustomerid)
{
initExecProcGlobale("BajadaPromocionesCabecera") ;
try {
WDObjet vWD_i = new WDEntier8()  ;
WDObjet vWD_n = new WDEntier8()  ;
WDObjet vWD_m = new WDEntier8()  ;
WDObjet vWD_b = new WDEntier8()  ;
WDObjet vWD_c = new WDEntier8()  ;
WDObjet vWD_sFechahora = new WDChaineU()  ;
WDObjet vWD_nLimite = new WDEntier8()  ;
WDObjet vWD_nRepeticiones = new WDEntier8()  ;
WDObjet wD__PROC_nCustomerid=WDParametre.traiterParametre(vWD_nCustomerid, 1, false, 9);
vWD_i.setValeur(1) ;
vWD_n.setValeur(0) ;
vWD_m.setValeur(0) ;
vWD_b.setValeur(0) ;
vWD_c.setValeur(1) ;
// This saved value is read here, and it is replaced after a full run.
vWD_sFechahora.setValeur(WDAPIPersist.chargeParametre("FHPromocionesCabecera","19000101120000")) ;
vWD_nLimite.setValeur(0) ;
vWD_nRepeticiones.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("NumeroRegistros",new WDChaineU("PromocionCabecera"),new WDChaineU("20170101120000"),new WDBooleen(false),new WDBooleen(false),new WDChaineU(""),new WDEntier(0),wD__PROC_nCustomerid)) ;
vWD_Maximo.setValeur(vWD_nRepeticiones) ;
vWD_gbSincro.setValeur(vWD_c) ;
vWD_NombreTabla.setValeur("PromocionCabecera") ;
// one page of 500 records per pass
while (true) {
// The paging rules match the representative download: pages 1 through the count, with the offset
// stepping by 500.
if (!vWD_c.opSup(vWD_nRepeticiones)) {
WDObjet vWD_arrPromocionCabecera = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {public WDObjet creerInstance(){return new  GWDCSTPromocionCabecera();} public Class getClasseWD() {return GWDCSTPromocionCabecera.class;} public boolean isDynamique() {return false;} public int getTypeWL() {return 36;}});
WDObjet vWD_bufPromocionCabecera = new WDBuffer()  ;
vWD_bufPromocionCabecera.setValeur(WDWSManager.getClientWS("OnyxWebservice","OnyxWebservice").invoquerMethode("BajarPromocionCabeceraSincroPaginado",new WDChaineU("20170101120000"),wD__PROC_nCustomerid,vWD_nLimite)) ;
WDAPISerialise.deserialise(vWD_arrPromocionCabecera,vWD_bufPromocionCabecera,512) ;
vWD_i.setValeur(1) ;
vWD_i.setValeur(1) ;
while (true) {
if (vWD_i.opInfEgal(WDAPITableau.tableauOccurrence(vWD_arrPromocionCabecera))) {
// an existing record is loaded for update, otherwise the buffer is cleared for a new one
if (WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov"),WDAPIHF.getRubriqueSansCasseNiAccent("promocioncabeceraid"),vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID).getBoolean()) {
}
else {
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov")) ;
}

WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("promocioncabeceraid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fecha").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFecha) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("descripcion").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sDescripcion) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("referenciainterna").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sReferenciaInterna) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("notainterna").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sNotaInterna) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fechainicio").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFechaInicio) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fechafin").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFechaFin) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("empresaid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nEmpresaID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("usuarioid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nUsuarioID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("customerid").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nCustomerID) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("fechahorausuario").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_dFechaHoraUsuario) ;
WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getRubriqueSansCasseNiAccent("tipo").setValeur(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_sTipo) ;
// The branch taken depends on the earlier lookup. A record found by hLitRecherche is modified, and
// a buffer cleared by hRaz is added as new.
if (WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov").getNouvelEnregistrement().getBoolean()) {
if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov")).getBoolean()) {
// The log line carries the record id plus the file error code and error details, so a failed row
// can be traced afterwards.
GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Añadir promocion cabecera = ").opPlus(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()),vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nCustomerID,vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nUsuarioID,new WDEntier(1)) ;
}
}
else {
if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("promocioncabecera_mov")).getBoolean()) {
GWDCPGeneral.fWD_grabarLogLocal(new WDChaineU("ERROR"),new WDChaineU("Modificar promocion cabecera = ").opPlus(vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nPromocionCabeceraID).opPlus(" INFO:").opPlus(WDAPIHF.hErreur()).opPlus(WDAPIHF.hErreurInfo()),vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nCustomerID,vWD_arrPromocionCabecera.get(vWD_i).checkType(GWDCSTPromocionCabecera.class).mWD_nUsuarioID,new WDEntier(1)) ;
}
}

vWD_gbSincro.setValeur(vWD_c) ;
vWD_i.opInc() ;
}
else {
break ;
}
}
vWD_c.opInc() ;
vWD_nLimite.setValeur(vWD_nLimite.opPlus(500)) ;
}
else {
break ;
}
}
// This only holds when the loop ran to completion with a count of zero or more, so a negative
// count never moves the timestamp forward.
if (vWD_c.opMoins(1).opEgal(vWD_nRepeticiones)) {
WDAPIPersist.sauveParametre("FHPromocionesCabecera",WDAPIDate.dateHeureSys().getString()) ;
}
// -1 marks that no download is running now.
vWD_gbSincro.setValeur(-1) ;
}

finally {
finExecProcGlobale() ;
}
}


}

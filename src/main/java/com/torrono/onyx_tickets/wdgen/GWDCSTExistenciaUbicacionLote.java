/*
 * Defines a ten-value record as a WDStructure whose base class reaches the fields through two
 * lookups: by lowercase name and by zero-based index. Both lookups return the field object itself,
 * so anything read or written through them acts on this instance. Names and indices not declared
 * here go to the base class, with the index first shifted past this type's ten members. Property
 * lookups pass straight through because no properties are declared.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTExistenciaUbicacionLote extends WDStructure {

  /**
   * Each field object is created when the instance is built and is not reassigned anywhere in this
   * type, so references handed out by the lookups below stay tied to this instance.
   */
  public WDObjet mWD_nExistenciaUbicacionLoteID=new WDEntier8();

  public WDObjet mWD_nCustomerID=new WDEntier8();

  public WDObjet mWD_nEmpresaID=new WDEntier8();

  public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();

  public WDObjet mWD_nUsuarioId=new WDEntier8();

  public WDObjet mWD_sLote=new WDChaineU();

  public WDObjet mWD_rExistecia=new WDReel();

  public WDObjet mWD_nAlmacenID=new WDEntier8();

  public WDObjet mWD_nArticuloID=new WDEntier8();

  public WDObjet mWD_nUbicacionID=new WDEntier8();

  public GWDCSTExistenciaUbicacionLote(){
  }

  protected WDObjet getMembreByName(String sNomMembre){
      // Compares with case-sensitive equals against all-lowercase spellings, so the caller must
      // pass the name already lowercased: "slote" returns mWD_sLote, while "sLote" matches nothing
      // here and falls through to the base lookup. A null name throws NullPointerException at the
      // first comparison.
      return (sNomMembre.equals("nexistenciaubicacionloteid")?this.mWD_nExistenciaUbicacionLoteID:sNomMembre.equals("ncustomerid")?this.mWD_nCustomerID:sNomMembre.equals("nempresaid")?this.mWD_nEmpresaID:sNomMembre.equals("dtfechahorausuario")?this.mWD_dtFechaHoraUsuario:sNomMembre.equals("nusuarioid")?this.mWD_nUsuarioId:sNomMembre.equals("slote")?this.mWD_sLote:sNomMembre.equals("rexistecia")?this.mWD_rExistecia:sNomMembre.equals("nalmacenid")?this.mWD_nAlmacenID:sNomMembre.equals("narticuloid")?this.mWD_nArticuloID:sNomMembre.equals("nubicacionid")?this.mWD_nUbicacionID:super.getMembreByName(sNomMembre));
  }

  protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre){
      boolean bOk=true;
      // Cases 0 to 9 follow the field declaration order. Each fills the supplied Membre with the
      // field reference, its Java field name and its name without the mWD_ prefix, and marks it as
      // a serialisable instance member. bOk stays true for these cases.
      switch (nIndice) {
          case 0 :
          membre.m_refMembre=this.mWD_nExistenciaUbicacionLoteID;
          membre.m_strNomMembre="mWD_nExistenciaUbicacionLoteID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nExistenciaUbicacionLoteID";
          membre.m_bSerialisable=true;
          break;
          case 1 :
          membre.m_refMembre=this.mWD_nCustomerID;
          membre.m_strNomMembre="mWD_nCustomerID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nCustomerID";
          membre.m_bSerialisable=true;
          break;
          case 2 :
          membre.m_refMembre=this.mWD_nEmpresaID;
          membre.m_strNomMembre="mWD_nEmpresaID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nEmpresaID";
          membre.m_bSerialisable=true;
          break;
          case 3 :
          membre.m_refMembre=this.mWD_dtFechaHoraUsuario;
          membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="dtFechaHoraUsuario";
          membre.m_bSerialisable=true;
          break;
          case 4 :
          membre.m_refMembre=this.mWD_nUsuarioId;
          membre.m_strNomMembre="mWD_nUsuarioId";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nUsuarioId";
          membre.m_bSerialisable=true;
          break;
          case 5 :
          membre.m_refMembre=this.mWD_sLote;
          membre.m_strNomMembre="mWD_sLote";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="sLote";
          membre.m_bSerialisable=true;
          break;
          case 6 :
          membre.m_refMembre=this.mWD_rExistecia;
          membre.m_strNomMembre="mWD_rExistecia";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="rExistecia";
          membre.m_bSerialisable=true;
          break;
          case 7 :
          membre.m_refMembre=this.mWD_nAlmacenID;
          membre.m_strNomMembre="mWD_nAlmacenID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nAlmacenID";
          membre.m_bSerialisable=true;
          break;
          case 8 :
          membre.m_refMembre=this.mWD_nArticuloID;
          membre.m_strNomMembre="mWD_nArticuloID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nArticuloID";
          membre.m_bSerialisable=true;
          break;
          case 9 :
          membre.m_refMembre=this.mWD_nUbicacionID;
          membre.m_strNomMembre="mWD_nUbicacionID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nUbicacionID";
          membre.m_bSerialisable=true;
          break;
          default:
          // Any other index is rebased by subtracting this type's ten members before the base
          // class is asked, and its answer becomes the result. Index 10 reaches the base as 0, and
          // a negative index such as -1 arrives there as -11.
          bOk=super.getMembreByIndex(nIndice-10,membre);
      }
      return bOk;
  }

  protected WDPropriete getProprieteByName(String sNomPropriete){
      return super.getProprieteByName(sNomPropriete);
  }

  protected WDPropriete getProprieteByIndex(int nIndice){
      // Adding zero means this type adds no properties ahead of the base's, so property indices
      // reach the base unchanged.
      return super.getProprieteByIndex(nIndice+0);
  }
}

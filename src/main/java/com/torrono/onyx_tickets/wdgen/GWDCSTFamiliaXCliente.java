/*
 * Defines a ten-value record as a WDStructure, letting its base class reach the fields by
 * lowercase name or by zero-based index. Both lookups return the field object itself rather than a
 * value, so changes made through them stay on this instance. The index order is this type's own
 * declaration order; for example, nCustomerID sits at index 2 here. Unknown names and indices are
 * forwarded to the base class after the index is shifted by ten. Property lookups simply delegate.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCSTFamiliaXCliente extends WDStructure {

  /**
   * These fields are built once with the instance and never reassigned in this type, which keeps
   * the references returned by both lookups valid for as long as the instance lives.
   */
  public WDObjet mWD_nFamiliaXClienteID=new WDEntier8();

  public WDObjet mWD_nEmpresaID=new WDEntier8();

  public WDObjet mWD_nCustomerID=new WDEntier8();

  public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();

  public WDObjet mWD_nUsuarioID=new WDEntier8();

  public WDObjet mWD_rDto1=new WDReel();

  public WDObjet mWD_nFamiliaID=new WDEntier8();

  public WDObjet mWD_nClienteID=new WDEntier8();

  public WDObjet mWD_nSubFamiliaID=new WDEntier8();

  public WDObjet mWD_nTarifaVentaID=new WDEntier8();

  public GWDCSTFamiliaXCliente(){
  }

  protected WDObjet getMembreByName(String sNomMembre){
      // Checks the lowercase spellings one by one with case-sensitive equals. For example "rdto1"
      // yields mWD_rDto1, but "rDto1" finds no match and goes to the base lookup. Passing null
      // throws NullPointerException at the first comparison.
      return (sNomMembre.equals("nfamiliaxclienteid")?this.mWD_nFamiliaXClienteID:sNomMembre.equals("nempresaid")?this.mWD_nEmpresaID:sNomMembre.equals("ncustomerid")?this.mWD_nCustomerID:sNomMembre.equals("dtfechahorausuario")?this.mWD_dtFechaHoraUsuario:sNomMembre.equals("nusuarioid")?this.mWD_nUsuarioID:sNomMembre.equals("rdto1")?this.mWD_rDto1:sNomMembre.equals("nfamiliaid")?this.mWD_nFamiliaID:sNomMembre.equals("nclienteid")?this.mWD_nClienteID:sNomMembre.equals("nsubfamiliaid")?this.mWD_nSubFamiliaID:sNomMembre.equals("ntarifaventaid")?this.mWD_nTarifaVentaID:super.getMembreByName(sNomMembre));
  }

  protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre){
      boolean bOk=true;
      // Indices 0 to 9 each fill the caller's Membre with the matching field reference, its Java
      // name, its name without the mWD_ prefix, a non-static flag and a serialisable flag, and
      // leave bOk true.
      switch (nIndice) {
          case 0 :
          membre.m_refMembre=this.mWD_nFamiliaXClienteID;
          membre.m_strNomMembre="mWD_nFamiliaXClienteID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nFamiliaXClienteID";
          membre.m_bSerialisable=true;
          break;
          case 1 :
          membre.m_refMembre=this.mWD_nEmpresaID;
          membre.m_strNomMembre="mWD_nEmpresaID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nEmpresaID";
          membre.m_bSerialisable=true;
          break;
          case 2 :
          membre.m_refMembre=this.mWD_nCustomerID;
          membre.m_strNomMembre="mWD_nCustomerID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nCustomerID";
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
          membre.m_refMembre=this.mWD_nUsuarioID;
          membre.m_strNomMembre="mWD_nUsuarioID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nUsuarioID";
          membre.m_bSerialisable=true;
          break;
          case 5 :
          membre.m_refMembre=this.mWD_rDto1;
          membre.m_strNomMembre="mWD_rDto1";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="rDto1";
          membre.m_bSerialisable=true;
          break;
          case 6 :
          membre.m_refMembre=this.mWD_nFamiliaID;
          membre.m_strNomMembre="mWD_nFamiliaID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nFamiliaID";
          membre.m_bSerialisable=true;
          break;
          case 7 :
          membre.m_refMembre=this.mWD_nClienteID;
          membre.m_strNomMembre="mWD_nClienteID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nClienteID";
          membre.m_bSerialisable=true;
          break;
          case 8 :
          membre.m_refMembre=this.mWD_nSubFamiliaID;
          membre.m_strNomMembre="mWD_nSubFamiliaID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nSubFamiliaID";
          membre.m_bSerialisable=true;
          break;
          case 9 :
          membre.m_refMembre=this.mWD_nTarifaVentaID;
          membre.m_strNomMembre="mWD_nTarifaVentaID";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nTarifaVentaID";
          membre.m_bSerialisable=true;
          break;
          default:
          // Past this type's ten members, the index is reduced by ten and answered by the base
          // class. Index 12 becomes the base's index 2, and whatever the base returns is passed
          // back unchanged.
          bOk=super.getMembreByIndex(nIndice-10,membre);
      }
      return bOk;
  }

  protected WDPropriete getProprieteByName(String sNomPropriete){
      return super.getProprieteByName(sNomPropriete);
  }

  protected WDPropriete getProprieteByIndex(int nIndice){
      // The offset is zero because this type declares no properties before the base's.
      return super.getProprieteByIndex(nIndice+0);
  }
}

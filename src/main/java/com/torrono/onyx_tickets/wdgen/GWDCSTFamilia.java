/*
 * Defines a four-value record as a WDStructure, exposing the fields to the base class by lowercase
 * name or zero-based index and returning the field objects themselves. Undeclared names and
 * indices are forwarded to the base class.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTFamilia extends WDStructure {

  public WDObjet mWD_nFamiliaId=new WDEntier8();

  public WDObjet mWD_sNombre=new WDChaineU();

  public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();

  public WDObjet mWD_dtFechaHoraModficado=new WDDateHeure();

  public GWDCSTFamilia(){
  }

  protected WDObjet getMembreByName(String sNomMembre){
      // Matches only exact all-lowercase spellings, so a mixed-case name such as "sNombre" falls
      // through to the base lookup. A null name fails at the first equals call.
      return (sNomMembre.equals("nfamiliaid")?this.mWD_nFamiliaId:sNomMembre.equals("snombre")?this.mWD_sNombre:sNomMembre.equals("dtfechahorausuario")?this.mWD_dtFechaHoraUsuario:sNomMembre.equals("dtfechahoramodficado")?this.mWD_dtFechaHoraModficado:super.getMembreByName(sNomMembre));
  }

  protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre){
      boolean bOk=true;
      // Each case binds one field, with its Java name, its name without the mWD_ prefix, and
      // non-static and serialisable flags, in declaration order.
      switch (nIndice) {
          case 0 :
          membre.m_refMembre=this.mWD_nFamiliaId;
          membre.m_strNomMembre="mWD_nFamiliaId";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="nFamiliaId";
          membre.m_bSerialisable=true;
          break;
          case 1 :
          membre.m_refMembre=this.mWD_sNombre;
          membre.m_strNomMembre="mWD_sNombre";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="sNombre";
          membre.m_bSerialisable=true;
          break;
          case 2 :
          membre.m_refMembre=this.mWD_dtFechaHoraUsuario;
          membre.m_strNomMembre="mWD_dtFechaHoraUsuario";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="dtFechaHoraUsuario";
          membre.m_bSerialisable=true;
          break;
          case 3 :
          membre.m_refMembre=this.mWD_dtFechaHoraModficado;
          membre.m_strNomMembre="mWD_dtFechaHoraModficado";
          membre.m_bStatique=false;
          membre.m_strNomMembreWL="dtFechaHoraModficado";
          membre.m_bSerialisable=true;
          break;
          default:
          // Indices beyond 3 are shifted down by this type's four members, so index 4 reaches the
          // base as 0 and index 5 as 1.
          bOk=super.getMembreByIndex(nIndice-4,membre);
      }
      return bOk;
  }

  protected WDPropriete getProprieteByName(String sNomPropriete){
      return super.getProprieteByName(sNomPropriete);
  }

  protected WDPropriete getProprieteByIndex(int nIndice){
      // No properties are declared here, so the index is forwarded unshifted.
      return super.getProprieteByIndex(nIndice+0);
  }
}

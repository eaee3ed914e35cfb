/*
 * Holds one record of nine typed WD values and exposes them to the WLanguage runtime through two
 * lookups: one by lowercase name and one by position. getMembreByName maps a lowercase key
 * straight to the live field object. getMembreByIndex fills a WDClasse.Membre descriptor for
 * positions 0 to 8 and shifts any higher position down by nine before asking WDStructure. Both
 * lookups fall back to the superclass for anything they do not know, and the property lookups only
 * forward to it. Adding or removing a field therefore means editing the field list, the name
 * branches, the index cases and the offset together, keeping the same order.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Each field gets its value object once at construction and is never reassigned here, so
 * references handed out by the lookups stay tied to this instance.
 */
class GWDCSTFormaPagoCobro extends WDStructure
{
	public WDObjet mWD_nFormaPagoCobroID=new WDEntier8();
	public WDObjet mWD_nCustomerID=new WDEntier8();
	public WDObjet mWD_nUsuarioID=new WDEntier8();
	public WDObjet mWD_dtFechaHoraUsuario=new WDDateHeure();
	public WDObjet mWD_sCodigo=new WDChaineU();
	public WDObjet mWD_sNombre=new WDChaineU();
	public WDObjet mWD_bReclamable=new WDBooleen();
	public WDObjet mWD_bCobroAutomatico=new WDBooleen();
	public WDObjet mWD_bNegociable=new WDBooleen();

    public GWDCSTFormaPagoCobro()
    {
    }

    /**
     * Matching uses equals, so the key must already be lowercase. For example, "bcobroautomatico"
     * returns mWD_bCobroAutomatico, while "bCobroAutomatico" misses every branch and goes to
     * super.getMembreByName. The result is the field object itself, so writing through it changes
     * this structure.
     */
    protected WDObjet getMembreByName(String sNomMembre)
    {
        if (sNomMembre.equals("nformapagocobroid"))
        {
            return mWD_nFormaPagoCobroID;
        }
        else if (sNomMembre.equals("ncustomerid"))
        {
            return mWD_nCustomerID;
        }
        else if (sNomMembre.equals("nusuarioid"))
        {
            return mWD_nUsuarioID;
        }
        else if (sNomMembre.equals("dtfechahorausuario"))
        {
            return mWD_dtFechaHoraUsuario;
        }
        else if (sNomMembre.equals("scodigo"))
        {
            return mWD_sCodigo;
        }
        else if (sNomMembre.equals("snombre"))
        {
            return mWD_sNombre;
        }
        else if (sNomMembre.equals("breclamable"))
        {
            return mWD_bReclamable;
        }
        else if (sNomMembre.equals("bcobroautomatico"))
        {
            return mWD_bCobroAutomatico;
        }
        else if (sNomMembre.equals("bnegociable"))
        {
            return mWD_bNegociable;
        }
        else 
            return super.getMembreByName(sNomMembre);
    }

    /**
     * Returns true for positions 0 to 8 after filling membre with the field reference, its Java
     * name and its unprefixed name, and marks the field as non-static and serialisable. For any
     * other position it returns whatever the superclass reports.
     */
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
    {
        boolean bResult=true;
        switch(nIndice)
        {
            case 0 :
                membre.m_refMembre = mWD_nFormaPagoCobroID;
                membre.m_strNomMembre = "mWD_nFormaPagoCobroID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nFormaPagoCobroID";
                membre.m_bSerialisable = true;
                break;
            case 1 :
                membre.m_refMembre = mWD_nCustomerID;
                membre.m_strNomMembre = "mWD_nCustomerID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nCustomerID";
                membre.m_bSerialisable = true;
                break;
            case 2 :
                membre.m_refMembre = mWD_nUsuarioID;
                membre.m_strNomMembre = "mWD_nUsuarioID";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "nUsuarioID";
                membre.m_bSerialisable = true;
                break;
            case 3 :
                membre.m_refMembre = mWD_dtFechaHoraUsuario;
                membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "dtFechaHoraUsuario";
                membre.m_bSerialisable = true;
                break;
            case 4 :
                membre.m_refMembre = mWD_sCodigo;
                membre.m_strNomMembre = "mWD_sCodigo";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sCodigo";
                membre.m_bSerialisable = true;
                break;
            case 5 :
                membre.m_refMembre = mWD_sNombre;
                membre.m_strNomMembre = "mWD_sNombre";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "sNombre";
                membre.m_bSerialisable = true;
                break;
            case 6 :
                membre.m_refMembre = mWD_bReclamable;
                membre.m_strNomMembre = "mWD_bReclamable";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "bReclamable";
                membre.m_bSerialisable = true;
                break;
            case 7 :
                membre.m_refMembre = mWD_bCobroAutomatico;
                membre.m_strNomMembre = "mWD_bCobroAutomatico";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "bCobroAutomatico";
                membre.m_bSerialisable = true;
                break;
            case 8 :
                membre.m_refMembre = mWD_bNegociable;
                membre.m_strNomMembre = "mWD_bNegociable";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "bNegociable";
                membre.m_bSerialisable = true;
                break;
            // Positions past the last local field belong to the superclass, which numbers its own
            // members from zero. Index 9 becomes 0 and index 12 becomes 3, so the 9 must equal the
            // number of cases above.
            default : 
                bResult=super.getMembreByIndex(nIndice-9, membre);
        }
        return bResult;
    }

    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }
    /**
     * An offset of zero means this structure adds no properties of its own, so property indices
     * pass through to WDStructure unchanged.
     */
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice+0);
    }
}

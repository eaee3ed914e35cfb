/*
 * Holds one record of eight named values (integer identifiers, a text and a date-time) as a
 * structure the runtime library reaches by lowercase member name or by zero-based position. Both
 * lookups return the live field objects, so writes through them change this instance. Unmatched
 * names go to the superclass unchanged, and positions from 8 upward go there reduced by 8.
 * Property lookups are passed straight through because this class declares none.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTModelo extends WDStructure
{
    public WDObjet mWD_nModeloID = new WDEntier8();
    public WDObjet mWD_nMarcaID = new WDEntier8();
    /**
     * This member is separate from mWD_nMarcaID: it has its own key "nmarcaid_mov" and its own
     * position 2, so the two never share a value.
     */
    public WDObjet mWD_nMarcaID_MOV = new WDEntier8();
    public WDObjet mWD_sNombre = new WDChaineU();
    public WDObjet mWD_nCustomerID = new WDEntier8();
    public WDObjet mWD_nEmpresaID = new WDEntier8();
    public WDObjet mWD_nUsuarioID = new WDEntier8();
    public WDObjet mWD_dtFechaHoraUsuario = new WDDateHeure();

    public GWDCSTModelo()
    {
    }

    /**
     * Returns the field whose lowercase key equals the name exactly. Because equals needs a full
     * match, "nmarcaid" can never pick up mWD_nMarcaID_MOV, whatever the order of the tests. A
     * mixed-case name falls through to the superclass, and a null name throws
     * NullPointerException.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre)
    {
        return sNomMembre.equals("nmodeloid") ? mWD_nModeloID :
        sNomMembre.equals("nmarcaid") ? mWD_nMarcaID :
        sNomMembre.equals("nmarcaid_mov") ? mWD_nMarcaID_MOV :
        sNomMembre.equals("snombre") ? mWD_sNombre :
        sNomMembre.equals("ncustomerid") ? mWD_nCustomerID :
        sNomMembre.equals("nempresaid") ? mWD_nEmpresaID :
        sNomMembre.equals("nusuarioid") ? mWD_nUsuarioID :
        sNomMembre.equals("dtfechahorausuario") ? mWD_dtFechaHoraUsuario :
        super.getMembreByName(sNomMembre);
    }

    /**
     * Fills refMembre for positions 0 to 7, in case-label order, with the field reference, the
     * Java field name, the mixed-case name, a non-static flag and a serialisable flag, then
     * returns true.
     */
    @Override
    protected boolean getMembreByIndex(int nIndice, WDClasse.Membre refMembre)
    {
        boolean bRet = true;
        switch (nIndice)
        {
            case 0:
            refMembre.m_refMembre = mWD_nModeloID;
            refMembre.m_strNomMembre = "mWD_nModeloID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nModeloID";
            refMembre.m_bSerialisable = true;
            break;
            case 1:
            refMembre.m_refMembre = mWD_nMarcaID;
            refMembre.m_strNomMembre = "mWD_nMarcaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nMarcaID";
            refMembre.m_bSerialisable = true;
            break;
            case 2:
            refMembre.m_refMembre = mWD_nMarcaID_MOV;
            refMembre.m_strNomMembre = "mWD_nMarcaID_MOV";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nMarcaID_MOV";
            refMembre.m_bSerialisable = true;
            break;
            case 3:
            refMembre.m_refMembre = mWD_sNombre;
            refMembre.m_strNomMembre = "mWD_sNombre";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "sNombre";
            refMembre.m_bSerialisable = true;
            break;
            case 4:
            refMembre.m_refMembre = mWD_nCustomerID;
            refMembre.m_strNomMembre = "mWD_nCustomerID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nCustomerID";
            refMembre.m_bSerialisable = true;
            break;
            case 5:
            refMembre.m_refMembre = mWD_nEmpresaID;
            refMembre.m_strNomMembre = "mWD_nEmpresaID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nEmpresaID";
            refMembre.m_bSerialisable = true;
            break;
            case 6:
            refMembre.m_refMembre = mWD_nUsuarioID;
            refMembre.m_strNomMembre = "mWD_nUsuarioID";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "nUsuarioID";
            refMembre.m_bSerialisable = true;
            break;
            case 7:
            refMembre.m_refMembre = mWD_dtFechaHoraUsuario;
            refMembre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
            refMembre.m_bStatique = false;
            refMembre.m_strNomMembreWL = "dtFechaHoraUsuario";
            refMembre.m_bSerialisable = true;
            break;
            // Shifts the position down by this class's 8 members so the superclass counts from its
            // own first member: position 10 is asked as 2. Adding a member here means renumbering
            // the later cases and changing this 8.
            default:
            bRet = super.getMembreByIndex(nIndice - 8,refMembre);
        }
        return bRet;
    }

    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }

    /**
     * The position is forwarded unshifted because this class adds no properties in front of the
     * superclass's.
     */
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice + 0);
    }

} // class

/*
 * Holds one set of eight typed values, each in a public field that the constructor fills with an
 * empty object, and exposes them to the WDStructure runtime by name and by position.
 * getMembreByName maps a lowercase member name to its field object. getMembreByIndex fills a
 * WDClasse.Membre descriptor for positions 0 to 7. Both hand anything else to the parent
 * structure. The field list, both lookups and the index offset share one member order, so adding
 * or reordering a field means changing all of them together.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTDestinatariosNota extends WDStructure {
    /**
     * The fields are declared as WDObjet but hold six WDEntier8, one WDDateHeure and one
     * WDBooleen; the lookups return whatever object a field holds at call time.
     */
    public WDObjet mWD_nDestinatariosNotaID;
    public WDObjet mWD_nNotaId;
    public WDObjet mWD_nUsuarioID;
    public WDObjet mWD_nCustomerID;
    public WDObjet mWD_nEmpresaID;
    public WDObjet mWD_nDestinatarioUsuarioID;
    public WDObjet mWD_dtFechaHoraUsuario;
    public WDObjet mWD_bLeido;

    /**
     * Creates every member value up front, so both lookups return a live object from the first
     * call.
     */
    public GWDCSTDestinatariosNota() {
        super();
        mWD_nDestinatariosNotaID = new WDEntier8();
        mWD_nNotaId = new WDEntier8();
        mWD_nUsuarioID = new WDEntier8();
        mWD_nCustomerID = new WDEntier8();
        mWD_nEmpresaID = new WDEntier8();
        mWD_nDestinatarioUsuarioID = new WDEntier8();
        mWD_dtFechaHoraUsuario = new WDDateHeure();
        mWD_bLeido = new WDBooleen();
    }

    /**
     * Uses case-sensitive equals against lowercase literals, so the name must arrive lowercased:
     * "bLeido" misses every branch and goes to the parent. The field object itself is returned, so
     * changes made through it land in this structure. A null name throws NullPointerException at
     * the first comparison.
     */
    protected WDObjet getMembreByName(String _sNomMembre) {
        if (_sNomMembre.equals("ndestinatariosnotaid")) {
            return mWD_nDestinatariosNotaID;
        }
        if (_sNomMembre.equals("nnotaid")) {
            return mWD_nNotaId;
        }
        if (_sNomMembre.equals("nusuarioid")) {
            return mWD_nUsuarioID;
        }
        if (_sNomMembre.equals("ncustomerid")) {
            return mWD_nCustomerID;
        }
        if (_sNomMembre.equals("nempresaid")) {
            return mWD_nEmpresaID;
        }
        if (_sNomMembre.equals("ndestinatariousuarioid")) {
            return mWD_nDestinatarioUsuarioID;
        }
        if (_sNomMembre.equals("dtfechahorausuario")) {
            return mWD_dtFechaHoraUsuario;
        }
        if (_sNomMembre.equals("bleido")) {
            return mWD_bLeido;
        } else {
            return super.getMembreByName(_sNomMembre);
        }
    }

    /**
     * Positions 0 to 7 follow the declaration order; each case stores the field reference, its
     * Java name, its name without the mWD_ prefix, non-static and serialisable, then reports true.
     */
    protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _membre) {
        boolean bRetour;
        switch (_nIndice) {
        case 0:
            _membre.m_refMembre = mWD_nDestinatariosNotaID;
            _membre.m_strNomMembre = "mWD_nDestinatariosNotaID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nDestinatariosNotaID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 1:
            _membre.m_refMembre = mWD_nNotaId;
            _membre.m_strNomMembre = "mWD_nNotaId";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nNotaId";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 2:
            _membre.m_refMembre = mWD_nUsuarioID;
            _membre.m_strNomMembre = "mWD_nUsuarioID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nUsuarioID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 3:
            _membre.m_refMembre = mWD_nCustomerID;
            _membre.m_strNomMembre = "mWD_nCustomerID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nCustomerID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 4:
            _membre.m_refMembre = mWD_nEmpresaID;
            _membre.m_strNomMembre = "mWD_nEmpresaID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nEmpresaID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 5:
            _membre.m_refMembre = mWD_nDestinatarioUsuarioID;
            _membre.m_strNomMembre = "mWD_nDestinatarioUsuarioID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nDestinatarioUsuarioID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 6:
            _membre.m_refMembre = mWD_dtFechaHoraUsuario;
            _membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "dtFechaHoraUsuario";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 7:
            _membre.m_refMembre = mWD_bLeido;
            _membre.m_strNomMembre = "mWD_bLeido";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "bLeido";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        default:
            // Positions past the eight own members are renumbered for the parent by subtracting 8,
            // so index 9 asks the parent for its member 1; the parent's answer, false included, is
            // returned unchanged.
            bRetour = super.getMembreByIndex(_nIndice - 8, _membre);
            break;
        }
        return bRetour;
    }

    /**
     * No properties are declared here, so every property lookup resolves in the parent.
     */
    protected WDPropriete getProprieteByName(String _sNomPropriete) {
        return super.getProprieteByName(_sNomPropriete);
    }

    protected WDPropriete getProprieteByIndex(int _nIndice) {
        // The offset is 0 because no own properties precede the parent's: index 2 reaches the
        // parent as 2.
        return super.getProprieteByIndex(_nIndice + 0);
    }
}

/*
 * Holds eighteen typed values in public fields and lets the WDStructure runtime reach them by
 * lowercase name or by position. The constructor fills every field before use. getMembreByName and
 * getMembreByIndex then serve these members and pass any other name or index on to the parent
 * structure. The positions follow the field declaration order. The default branch subtracts the
 * member count, so the count and the cases must change together whenever a field is added or
 * removed.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTDireccion extends WDStructure {
    /**
     * Positions 0 to 3 are WDEntier8 values and position 4 is a WDDateHeure; the declared type is
     * WDObjet, so the runtime type is fixed only by the constructor or by a later assignment.
     */
    public WDObjet mWD_nDireccionID;
    public WDObjet mWD_nEmpresaID;
    public WDObjet mWD_nCustomerID;
    public WDObjet mWD_nUsuarioID;
    public WDObjet mWD_dtFechaHoraUsuario;
    /**
     * The seven WDChaineU members sit together at positions 5 to 11, between the two groups of
     * WDEntier8 members.
     */
    public WDObjet mWD_sNombre;
    public WDObjet mWD_sDireccion;
    public WDObjet mWD_sTelefono;
    public WDObjet mWD_sMovil;
    public WDObjet mWD_sFax;
    public WDObjet mWD_sEmail;
    public WDObjet mWD_sClave;
    /**
     * The last six members, positions 12 to 17, are again WDEntier8 values.
     */
    public WDObjet mWD_nCodigoPostalID;
    public WDObjet mWD_nMunicipioID;
    public WDObjet mWD_nProvinciaID;
    public WDObjet mWD_nPaisID;
    public WDObjet mWD_nMailingID;
    public WDObjet mWD_nCodigo;

    /**
     * Every field gets a fresh empty object here, so a newly built structure never hands a lookup
     * an unset member.
     */
    public GWDCSTDireccion() {
        super();
        mWD_nDireccionID = new WDEntier8();
        mWD_nEmpresaID = new WDEntier8();
        mWD_nCustomerID = new WDEntier8();
        mWD_nUsuarioID = new WDEntier8();
        mWD_dtFechaHoraUsuario = new WDDateHeure();
        mWD_sNombre = new WDChaineU();
        mWD_sDireccion = new WDChaineU();
        mWD_sTelefono = new WDChaineU();
        mWD_sMovil = new WDChaineU();
        mWD_sFax = new WDChaineU();
        mWD_sEmail = new WDChaineU();
        mWD_sClave = new WDChaineU();
        mWD_nCodigoPostalID = new WDEntier8();
        mWD_nMunicipioID = new WDEntier8();
        mWD_nProvinciaID = new WDEntier8();
        mWD_nPaisID = new WDEntier8();
        mWD_nMailingID = new WDEntier8();
        mWD_nCodigo = new WDEntier8();
    }

    /**
     * Each test is a case-sensitive equals against a lowercase literal, so callers must lowercase
     * the member name first; "sEmail" would fall through to the parent. Tests run in declaration
     * order, at most eighteen comparisons before delegation. The returned object is the field
     * itself rather than a copy, so writing to it changes this structure. A null name throws
     * NullPointerException at the first equals.
     */
    protected WDObjet getMembreByName(String _sNomMembre) {
        if (_sNomMembre.equals("ndireccionid")) {
            return mWD_nDireccionID;
        }
        if (_sNomMembre.equals("nempresaid")) {
            return mWD_nEmpresaID;
        }
        if (_sNomMembre.equals("ncustomerid")) {
            return mWD_nCustomerID;
        }
        if (_sNomMembre.equals("nusuarioid")) {
            return mWD_nUsuarioID;
        }
        if (_sNomMembre.equals("dtfechahorausuario")) {
            return mWD_dtFechaHoraUsuario;
        }
        if (_sNomMembre.equals("snombre")) {
            return mWD_sNombre;
        }
        if (_sNomMembre.equals("sdireccion")) {
            return mWD_sDireccion;
        }
        if (_sNomMembre.equals("stelefono")) {
            return mWD_sTelefono;
        }
        if (_sNomMembre.equals("smovil")) {
            return mWD_sMovil;
        }
        if (_sNomMembre.equals("sfax")) {
            return mWD_sFax;
        }
        if (_sNomMembre.equals("semail")) {
            return mWD_sEmail;
        }
        if (_sNomMembre.equals("sclave")) {
            return mWD_sClave;
        }
        if (_sNomMembre.equals("ncodigopostalid")) {
            return mWD_nCodigoPostalID;
        }
        if (_sNomMembre.equals("nmunicipioid")) {
            return mWD_nMunicipioID;
        }
        if (_sNomMembre.equals("nprovinciaid")) {
            return mWD_nProvinciaID;
        }
        if (_sNomMembre.equals("npaisid")) {
            return mWD_nPaisID;
        }
        if (_sNomMembre.equals("nmailingid")) {
            return mWD_nMailingID;
        }
        if (_sNomMembre.equals("ncodigo")) {
            return mWD_nCodigo;
        } else {
            // Any name not declared here is resolved by the parent; what comes back for an unknown
            // name is decided there.
            return super.getMembreByName(_sNomMembre);
        }
    }

    /**
     * Fills the caller's descriptor in place for positions 0 to 17 and returns true. Each case
     * records the field reference, the Java field name, the member name without the mWD_ prefix, a
     * non-static flag and a serialisable flag. All eighteen cases set serialisable to true, so
     * every member here takes part in serialisation.
     */
    protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _membre) {
        boolean bRetour;
        switch (_nIndice) {
        case 0:
            _membre.m_refMembre = mWD_nDireccionID;
            _membre.m_strNomMembre = "mWD_nDireccionID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nDireccionID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 1:
            _membre.m_refMembre = mWD_nEmpresaID;
            _membre.m_strNomMembre = "mWD_nEmpresaID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nEmpresaID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 2:
            _membre.m_refMembre = mWD_nCustomerID;
            _membre.m_strNomMembre = "mWD_nCustomerID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nCustomerID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 3:
            _membre.m_refMembre = mWD_nUsuarioID;
            _membre.m_strNomMembre = "mWD_nUsuarioID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nUsuarioID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 4:
            _membre.m_refMembre = mWD_dtFechaHoraUsuario;
            _membre.m_strNomMembre = "mWD_dtFechaHoraUsuario";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "dtFechaHoraUsuario";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        // From here to case 11 the descriptor points at WDChaineU members; the case numbers must
        // keep matching the constructor's order or the index and name lookups will disagree.
        case 5:
            _membre.m_refMembre = mWD_sNombre;
            _membre.m_strNomMembre = "mWD_sNombre";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sNombre";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 6:
            _membre.m_refMembre = mWD_sDireccion;
            _membre.m_strNomMembre = "mWD_sDireccion";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sDireccion";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 7:
            _membre.m_refMembre = mWD_sTelefono;
            _membre.m_strNomMembre = "mWD_sTelefono";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sTelefono";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 8:
            _membre.m_refMembre = mWD_sMovil;
            _membre.m_strNomMembre = "mWD_sMovil";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sMovil";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 9:
            _membre.m_refMembre = mWD_sFax;
            _membre.m_strNomMembre = "mWD_sFax";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sFax";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 10:
            _membre.m_refMembre = mWD_sEmail;
            _membre.m_strNomMembre = "mWD_sEmail";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sEmail";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 11:
            _membre.m_refMembre = mWD_sClave;
            _membre.m_strNomMembre = "mWD_sClave";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "sClave";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 12:
            _membre.m_refMembre = mWD_nCodigoPostalID;
            _membre.m_strNomMembre = "mWD_nCodigoPostalID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nCodigoPostalID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 13:
            _membre.m_refMembre = mWD_nMunicipioID;
            _membre.m_strNomMembre = "mWD_nMunicipioID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nMunicipioID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 14:
            _membre.m_refMembre = mWD_nProvinciaID;
            _membre.m_strNomMembre = "mWD_nProvinciaID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nProvinciaID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 15:
            _membre.m_refMembre = mWD_nPaisID;
            _membre.m_strNomMembre = "mWD_nPaisID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nPaisID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 16:
            _membre.m_refMembre = mWD_nMailingID;
            _membre.m_strNomMembre = "mWD_nMailingID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nMailingID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 17:
            _membre.m_refMembre = mWD_nCodigo;
            _membre.m_strNomMembre = "mWD_nCodigo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nCodigo";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        default:
            // Indexes beyond the eighteen own members are shifted down by 18 before reaching the
            // parent, so index 20 becomes the parent's member 2; a negative index also lands here
            // and is passed on as a smaller negative number.
            bRetour = super.getMembreByIndex(_nIndice - 18, _membre);
            break;
        }
        return bRetour;
    }

    /**
     * No own properties exist, so this only forwards the name to the parent.
     */
    protected WDPropriete getProprieteByName(String _sNomPropriete) {
        return super.getProprieteByName(_sNomPropriete);
    }

    protected WDPropriete getProprieteByIndex(int _nIndice) {
        // Adding 0 reflects that no own properties come before the parent's; index 3 stays 3.
        return super.getProprieteByIndex(_nIndice + 0);
    }
}

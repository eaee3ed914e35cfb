/*
 * Holds twelve typed values in public fields: six WDEntier8, two WDChaineU, one WDDate, two
 * WDDateHeure and one WDBooleen. Each is created by the constructor and exposed to the WDStructure
 * runtime by lowercase name and by position 0 to 11. Unlike the other structures in this package,
 * most member names carry no one-letter type prefix, and one field is written all in lowercase.
 * The name lookup, the index lookup and the index offset of 12 must stay aligned with the
 * declaration order.
 */
package com.torrono.onyx_tickets.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier8;

class GWDCSTEmpleado extends WDStructure {
    /**
     * The field names are used unchanged as the runtime member names after stripping mWD_, so
     * renaming a field changes the name callers must look up.
     */
    public WDObjet mWD_EmpleadoID;
    public WDObjet mWD_usuarioid;
    public WDObjet mWD_Nombre;
    public WDObjet mWD_Codigo;
    public WDObjet mWD_EmpresaID;
    public WDObjet mWD_CustomerID;
    /**
     * This member is a WDDate, holding a date only, while the two dt members below are WDDateHeure
     * values.
     */
    public WDObjet mWD_FechaHoraUsuario;
    public WDObjet mWD_EmpleadoUsuarioID;
    public WDObjet mWD_dtFechaHoraModificado;
    public WDObjet mWD_dtFechaHoraNuevo;
    public WDObjet mWD_nSeccionID;
    public WDObjet mWD_VisibleEnCaptador;

    /**
     * Every member is created here before any lookup can run, so both lookups return live objects
     * from the start.
     */
    public GWDCSTEmpleado() {
        super();
        mWD_EmpleadoID = new WDEntier8();
        mWD_usuarioid = new WDEntier8();
        mWD_Nombre = new WDChaineU();
        mWD_Codigo = new WDChaineU();
        mWD_EmpresaID = new WDEntier8();
        mWD_CustomerID = new WDEntier8();
        mWD_FechaHoraUsuario = new WDDate();
        mWD_EmpleadoUsuarioID = new WDEntier8();
        mWD_dtFechaHoraModificado = new WDDateHeure();
        mWD_dtFechaHoraNuevo = new WDDateHeure();
        mWD_nSeccionID = new WDEntier8();
        mWD_VisibleEnCaptador = new WDBooleen();
    }

    /**
     * Callers must pass the lowercased member name, since equals is case-sensitive: "EmpleadoID"
     * misses and goes to the parent, while "empleadoid" matches. The returned object is the field
     * itself, so updates through it change this structure. A null name throws NullPointerException
     * at the first comparison.
     */
    protected WDObjet getMembreByName(String _sNomMembre) {
        if (_sNomMembre.equals("empleadoid")) {
            return mWD_EmpleadoID;
        }
        // The field mWD_usuarioid is lowercase while mWD_EmpleadoUsuarioID is not, but both are
        // found by their fully lowercased names, "usuarioid" and "empleadousuarioid".
        if (_sNomMembre.equals("usuarioid")) {
            return mWD_usuarioid;
        }
        if (_sNomMembre.equals("nombre")) {
            return mWD_Nombre;
        }
        if (_sNomMembre.equals("codigo")) {
            return mWD_Codigo;
        }
        if (_sNomMembre.equals("empresaid")) {
            return mWD_EmpresaID;
        }
        if (_sNomMembre.equals("customerid")) {
            return mWD_CustomerID;
        }
        if (_sNomMembre.equals("fechahorausuario")) {
            return mWD_FechaHoraUsuario;
        }
        if (_sNomMembre.equals("empleadousuarioid")) {
            return mWD_EmpleadoUsuarioID;
        }
        if (_sNomMembre.equals("dtfechahoramodificado")) {
            return mWD_dtFechaHoraModificado;
        }
        if (_sNomMembre.equals("dtfechahoranuevo")) {
            return mWD_dtFechaHoraNuevo;
        }
        if (_sNomMembre.equals("nseccionid")) {
            return mWD_nSeccionID;
        }
        if (_sNomMembre.equals("visibleencaptador")) {
            return mWD_VisibleEnCaptador;
        } else {
            return super.getMembreByName(_sNomMembre);
        }
    }

    /**
     * Positions 0 to 11 mirror the declaration order. Each case fills the descriptor with the
     * field reference, the Java name, the name without mWD_ in its declared casing, non-static and
     * serialisable, then returns true.
     */
    protected boolean getMembreByIndex(int _nIndice, WDClasse.Membre _membre) {
        boolean bRetour;
        switch (_nIndice) {
        case 0:
            _membre.m_refMembre = mWD_EmpleadoID;
            _membre.m_strNomMembre = "mWD_EmpleadoID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "EmpleadoID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 1:
            _membre.m_refMembre = mWD_usuarioid;
            _membre.m_strNomMembre = "mWD_usuarioid";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "usuarioid";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 2:
            _membre.m_refMembre = mWD_Nombre;
            _membre.m_strNomMembre = "mWD_Nombre";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Nombre";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 3:
            _membre.m_refMembre = mWD_Codigo;
            _membre.m_strNomMembre = "mWD_Codigo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "Codigo";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 4:
            _membre.m_refMembre = mWD_EmpresaID;
            _membre.m_strNomMembre = "mWD_EmpresaID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "EmpresaID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 5:
            _membre.m_refMembre = mWD_CustomerID;
            _membre.m_strNomMembre = "mWD_CustomerID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "CustomerID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        // The descriptor name here is FechaHoraUsuario without a dt prefix, even though a date
        // type is stored, because the runtime name is taken from the field name as written.
        case 6:
            _membre.m_refMembre = mWD_FechaHoraUsuario;
            _membre.m_strNomMembre = "mWD_FechaHoraUsuario";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "FechaHoraUsuario";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 7:
            _membre.m_refMembre = mWD_EmpleadoUsuarioID;
            _membre.m_strNomMembre = "mWD_EmpleadoUsuarioID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "EmpleadoUsuarioID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 8:
            _membre.m_refMembre = mWD_dtFechaHoraModificado;
            _membre.m_strNomMembre = "mWD_dtFechaHoraModificado";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "dtFechaHoraModificado";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 9:
            _membre.m_refMembre = mWD_dtFechaHoraNuevo;
            _membre.m_strNomMembre = "mWD_dtFechaHoraNuevo";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "dtFechaHoraNuevo";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 10:
            _membre.m_refMembre = mWD_nSeccionID;
            _membre.m_strNomMembre = "mWD_nSeccionID";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "nSeccionID";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        case 11:
            _membre.m_refMembre = mWD_VisibleEnCaptador;
            _membre.m_strNomMembre = "mWD_VisibleEnCaptador";
            _membre.m_bStatique = false;
            _membre.m_strNomMembreWL = "VisibleEnCaptador";
            _membre.m_bSerialisable = true;
            bRetour = true;
            break;

        default:
            // Indexes from 12 up are handed to the parent after subtracting 12, so index 14 asks
            // for the parent's member 2; the parent's return value, including false, is passed
            // back as is.
            bRetour = super.getMembreByIndex(_nIndice - 12, _membre);
            break;
        }
        return bRetour;
    }

    /**
     * Only forwards, because the structure declares no properties of its own.
     */
    protected WDPropriete getProprieteByName(String _sNomPropriete) {
        return super.getProprieteByName(_sNomPropriete);
    }

    protected WDPropriete getProprieteByIndex(int _nIndice) {
        // The offset stays 0 since no own properties come first; index 1 reaches the parent as 1.
        return super.getProprieteByIndex(_nIndice + 0);
    }
}

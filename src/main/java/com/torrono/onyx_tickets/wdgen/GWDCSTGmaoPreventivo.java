/*
 * Holds a WLangage structure of seventeen typed values and lets the runtime reach each one either
 * by lowercase name or by position. The constructor creates a fresh value object for every member,
 * so none of the public fields is null once it returns. getMembreByName walks a chain of exact
 * string comparisons to the matching field, while getMembreByIndex writes a Membre descriptor for
 * positions 0 to 16; both hand unknown requests to WDStructure, the index one after subtracting
 * 17. Property lookups add nothing and forward unchanged. The declarations, constructor, name
 * chain and switch list the members in one shared order, so adding or removing a member means
 * editing all four plus the offset.
 */
package com.torrono.onyx_tickets.wdgen;

/**
 * Structure WLangage GWDCSTGMAOPREVENTIVO.
 */
class GWDCSTGmaoPreventivo extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	//-------------------------------------------------
	// Membres de la structure
	/**
	 * GmaoPreventivoID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nGmaoPreventivoID;
	/**
	 * CustomerID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCustomerID;
	/**
	 * EmpresaID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEmpresaID;
	/**
	 * UsuarioID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nUsuarioID;
	/**
	 * FechaHoraUsuario
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraUsuario;
	/**
	 * FechaHoraModificado
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraModificado;
	/**
	 * GmaoEquipoID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nGmaoEquipoID;
	/**
	 * FechaAlta
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dFechaAlta;
	/**
	 * EstructuraID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEstructuraID;
	/**
	 * Externo
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_bExterno;
	/**
	 * TrabajoARealizar
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTrabajoARealizar;
	/**
	 * CadaCuanto
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nCadaCuanto;
	/**
	 * Periodo
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sPeriodo;
	/**
	 * Criterio
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sCriterio;
	/**
	 * Util
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sUtil;
	/**
	 * TiempoPrevisto
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nTiempoPrevisto;
	/**
	 * UnidadTiempo
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sUnidadTiempo;
	//-------------------------------------------------
	// Constructeur(s)

	/**
	 * Constructeur de la structure
	 */
	public GWDCSTGmaoPreventivo()
	{
		// The parent constructor runs first, then each member receives its own new value object.
		// The prefix letter of each field name matches the class created here: n gets WDEntier8,
		// dt gets WDDateHeure, d gets WDDate, b gets WDBooleen and s gets WDChaineU. The fields
		// are declared only as WDObjet, so the concrete type is fixed in this constructor alone.
		super();
		/**
		 * Initialisation des membres GmaoPreventivoID
		 */
		mWD_nGmaoPreventivoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres CustomerID
		 */
		mWD_nCustomerID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres EmpresaID
		 */
		mWD_nEmpresaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres UsuarioID
		 */
		mWD_nUsuarioID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres FechaHoraUsuario
		 */
		mWD_dtFechaHoraUsuario = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		/**
		 * Initialisation des membres FechaHoraModificado
		 */
		mWD_dtFechaHoraModificado = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		/**
		 * Initialisation des membres GmaoEquipoID
		 */
		mWD_nGmaoEquipoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres FechaAlta
		 */
		mWD_dFechaAlta = new fr.pcsoft.wdjava.core.types.WDDate();
		/**
		 * Initialisation des membres EstructuraID
		 */
		mWD_nEstructuraID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres Externo
		 */
		mWD_bExterno = new fr.pcsoft.wdjava.core.types.WDBooleen();
		/**
		 * Initialisation des membres TrabajoARealizar
		 */
		mWD_sTrabajoARealizar = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres CadaCuanto
		 */
		mWD_nCadaCuanto = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres Periodo
		 */
		mWD_sPeriodo = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres Criterio
		 */
		mWD_sCriterio = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres Util
		 */
		mWD_sUtil = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres TiempoPrevisto
		 */
		mWD_nTiempoPrevisto = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres UnidadTiempo
		 */
		mWD_sUnidadTiempo = new fr.pcsoft.wdjava.core.types.WDChaineU();
	}

	/**
	 * Returns the field whose WLangage name, lowercased, equals sNomMembre; for example
	 * nGmaoPreventivoID is reached through the key ngmaopreventivoid, and each key here follows
	 * that rule. String.equals is case-sensitive, so the mixed-case nCustomerID matches nothing
	 * and goes to the parent. sNomMembre must not be null, since the first comparison dereferences
	 * it.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre)
	{
		// The tests run in declaration order and stop at the first equal key. Only a whole-string
		// match counts, so ngmaopreventivoid and ngmaoequipoid cannot be confused despite their
		// shared start. The last key, sunidadtiempo, is reached only after sixteen failed
		// comparisons.
		if (sNomMembre.equals("ngmaopreventivoid")) //$NON-NLS-1$
		{
			return mWD_nGmaoPreventivoID;
		}
		else
		{
			if (sNomMembre.equals("ncustomerid")) //$NON-NLS-1$
			{
				return mWD_nCustomerID;
			}
			else
			{
				if (sNomMembre.equals("nempresaid")) //$NON-NLS-1$
				{
					return mWD_nEmpresaID;
				}
				else
				{
					if (sNomMembre.equals("nusuarioid")) //$NON-NLS-1$
					{
						return mWD_nUsuarioID;
					}
					else
					{
						if (sNomMembre.equals("dtfechahorausuario")) //$NON-NLS-1$
						{
							return mWD_dtFechaHoraUsuario;
						}
						else
						{
							if (sNomMembre.equals("dtfechahoramodificado")) //$NON-NLS-1$
							{
								return mWD_dtFechaHoraModificado;
							}
							else
							{
								if (sNomMembre.equals("ngmaoequipoid")) //$NON-NLS-1$
								{
									return mWD_nGmaoEquipoID;
								}
								else
								{
									// dfechaalta is the only date-only member (WDDate); both dt
									// members carry date and time.
									if (sNomMembre.equals("dfechaalta")) //$NON-NLS-1$
									{
										return mWD_dFechaAlta;
									}
									else
									{
										if (sNomMembre.equals("nestructuraid")) //$NON-NLS-1$
										{
											return mWD_nEstructuraID;
										}
										else
										{
											if (sNomMembre.equals("bexterno")) //$NON-NLS-1$
											{
												return mWD_bExterno;
											}
											else
											{
												if (sNomMembre.equals("strabajoarealizar")) //$NON-NLS-1$
												{
													return mWD_sTrabajoARealizar;
												}
												else
												{
													if (sNomMembre.equals("ncadacuanto")) //$NON-NLS-1$
													{
														return mWD_nCadaCuanto;
													}
													else
													{
														if (sNomMembre.equals("speriodo")) //$NON-NLS-1$
														{
															return mWD_sPeriodo;
														}
														else
														{
															if (sNomMembre.equals("scriterio")) //$NON-NLS-1$
															{
																return mWD_sCriterio;
															}
															else
															{
																if (sNomMembre.equals("sutil")) //$NON-NLS-1$
																{
																	return mWD_sUtil;
																}
																else
																{
																	if (sNomMembre.equals("ntiempoprevisto")) //$NON-NLS-1$
																	{
																		return mWD_nTiempoPrevisto;
																	}
																	else
																	{
																		if (sNomMembre.equals("sunidadtiempo")) //$NON-NLS-1$
																		{
																			return mWD_sUnidadTiempo;
																		}
																		else
																		{
																			// A name outside the seventeen keys is resolved by
																			// WDStructure, and its result is returned as is.
																			return super.getMembreByName(sNomMembre);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Fills the caller's Membre descriptor for position nIndice and reports whether a member was
	 * found. Positions 0 to 16 follow declaration order; for example index 7 gives m_refMembre =
	 * mWD_dFechaAlta, the Java name "mWD_dFechaAlta" and the WLangage name "dFechaAlta". The
	 * result travels through membre, so the descriptor must be non-null.
	 */
	@Override
	protected boolean getMembreByIndex(final int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		// Starts as true because each explicit case finds its member; only the default branch can
		// replace it with the parent's answer.
		boolean bTrouve = true;
		switch(nIndice)
		{
			// Every case sets the same five descriptor fields, and the two flags are the same for
			// all seventeen members: non-static and serialisable.
			case 0 :
			{
				// The descriptor receives this field's object reference, so the descriptor and the
				// structure share one value object.
				membre.m_refMembre = mWD_nGmaoPreventivoID;
				// The WLangage name below is this Java name without mWD_; lowercased, it gives
				// ngmaopreventivoid, the key getMembreByName tests for the same field.
				membre.m_strNomMembre = "mWD_nGmaoPreventivoID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nGmaoPreventivoID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 1 :
			{
				membre.m_refMembre = mWD_nCustomerID;
				membre.m_strNomMembre = "mWD_nCustomerID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCustomerID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 2 :
			{
				membre.m_refMembre = mWD_nEmpresaID;
				membre.m_strNomMembre = "mWD_nEmpresaID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEmpresaID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 3 :
			{
				membre.m_refMembre = mWD_nUsuarioID;
				membre.m_strNomMembre = "mWD_nUsuarioID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 4 :
			{
				membre.m_refMembre = mWD_dtFechaHoraUsuario;
				membre.m_strNomMembre = "mWD_dtFechaHoraUsuario"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraUsuario"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 5 :
			{
				membre.m_refMembre = mWD_dtFechaHoraModificado;
				membre.m_strNomMembre = "mWD_dtFechaHoraModificado"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraModificado"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 6 :
			{
				membre.m_refMembre = mWD_nGmaoEquipoID;
				membre.m_strNomMembre = "mWD_nGmaoEquipoID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nGmaoEquipoID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 7 :
			{
				// Index 7 is the one position where this switch hands out a WDDate rather than a
				// date-and-time value.
				membre.m_refMembre = mWD_dFechaAlta;
				membre.m_strNomMembre = "mWD_dFechaAlta"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dFechaAlta"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 8 :
			{
				membre.m_refMembre = mWD_nEstructuraID;
				membre.m_strNomMembre = "mWD_nEstructuraID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEstructuraID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 9 :
			{
				membre.m_refMembre = mWD_bExterno;
				membre.m_strNomMembre = "mWD_bExterno"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bExterno"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 10 :
			{
				membre.m_refMembre = mWD_sTrabajoARealizar;
				membre.m_strNomMembre = "mWD_sTrabajoARealizar"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTrabajoARealizar"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 11 :
			{
				membre.m_refMembre = mWD_nCadaCuanto;
				membre.m_strNomMembre = "mWD_nCadaCuanto"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nCadaCuanto"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 12 :
			{
				membre.m_refMembre = mWD_sPeriodo;
				membre.m_strNomMembre = "mWD_sPeriodo"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sPeriodo"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 13 :
			{
				membre.m_refMembre = mWD_sCriterio;
				membre.m_strNomMembre = "mWD_sCriterio"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sCriterio"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 14 :
			{
				membre.m_refMembre = mWD_sUtil;
				membre.m_strNomMembre = "mWD_sUtil"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sUtil"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 15 :
			{
				membre.m_refMembre = mWD_nTiempoPrevisto;
				membre.m_strNomMembre = "mWD_nTiempoPrevisto"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nTiempoPrevisto"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 16 :
			{
				// Index 16 is the last member. The default branch's offset of 17 equals the case
				// count, so a new case 17 needs the offset raised too; otherwise index 18 would
				// reach the parent as 1 and the parent's 0 would be unreachable.
				membre.m_refMembre = mWD_sUnidadTiempo;
				membre.m_strNomMembre = "mWD_sUnidadTiempo"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sUnidadTiempo"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			// Index 17 reaches the parent as 0 and index 20 as 3; a negative index also lands here
			// and is passed on as a value below -17.
			default:
			{
				// Indices past this structure's 17 members belong to the parent
				bTrouve = super.getMembreByIndex(nIndice - 17, membre);
			}
		}
		// True for indices 0 to 16; otherwise whatever the parent reported for the shifted index.
		return bTrouve;
	}

	/**
	 * No properties are declared here, so name-based property lookup goes straight to WDStructure.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String __strNomPropriete)
	{
		return super.getProprieteByName(__strNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int __nIndice)
	{
		// The offset is zero because this structure adds no properties, so property index 3 is the
		// parent's 3. Member indices, by contrast, are shifted by 17.
		final int nIndexRecherche = __nIndice + 0;
		return super.getProprieteByIndex(nIndexRecherche);
	}
}

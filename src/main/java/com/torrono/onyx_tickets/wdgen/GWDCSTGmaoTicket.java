/*
 * Holds a WLangage structure of twenty-one typed values and lets the runtime reach each one either
 * by lowercase name or by position. The constructor creates a fresh value object for every member,
 * so all public fields are non-null once it returns. getMembreByName walks a chain of exact string
 * comparisons and returns the matching field, while getMembreByIndex writes a Membre descriptor
 * for positions 0 to 20; both hand unknown requests to WDStructure, the index one after
 * subtracting 21. Property lookups add nothing and forward unchanged. Member order is shared by
 * the declarations, constructor, name chain and switch, so adding or removing a member means
 * editing all four plus the offset.
 */
package com.torrono.onyx_tickets.wdgen;

/**
 * Structure WLangage GWDCSTGMAOTICKET.
 */
class GWDCSTGmaoTicket extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	//-------------------------------------------------
	// Membres de la structure
	/**
	 * GmaoTicketID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nGmaoTicketID;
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
	 * FechaAltaTicket
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaAltaTicket;
	/**
	 * PrioridadID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nPrioridadID;
	/**
	 * Descripcion
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sDescripcion;
	/**
	 * ProblemaID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nProblemaID;
	/**
	 * EstadoEquipoID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nEstadoEquipoID;
	/**
	 * Cerrado
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_bCerrado;
	/**
	 * TipoTicket
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sTipoTicket;
	/**
	 * Numero
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nNumero;
	/**
	 * UsuarioVerificacionID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nUsuarioVerificacionID;
	/**
	 * FechaHoraVerificacion
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraVerificacion;
	/**
	 * MotivoRechazo
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sMotivoRechazo;
	/**
	 * Estado
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_sEstado;
	/**
	 * FechaHoraCierre
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_dtFechaHoraCierre;
	/**
	 * UsuarioCierreID
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_nUsuarioCierreID;
	//-------------------------------------------------
	// Constructeur(s)

	/**
	 * Constructeur de la structure
	 */
	public GWDCSTGmaoTicket()
	{
		// After the parent constructor, each of the 21 members gets its own new object whose class
		// follows the field's prefix: n gets WDEntier8, dt gets WDDateHeure, b gets WDBooleen and
		// s gets WDChaineU. There is no date-only member; all five date members are WDDateHeure.
		super();
		/**
		 * Initialisation des membres GmaoTicketID
		 */
		mWD_nGmaoTicketID = new fr.pcsoft.wdjava.core.types.WDEntier8();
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
		 * Initialisation des membres FechaAltaTicket
		 */
		mWD_dtFechaAltaTicket = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		/**
		 * Initialisation des membres PrioridadID
		 */
		mWD_nPrioridadID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres Descripcion
		 */
		mWD_sDescripcion = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres ProblemaID
		 */
		mWD_nProblemaID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres EstadoEquipoID
		 */
		mWD_nEstadoEquipoID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres Cerrado
		 */
		mWD_bCerrado = new fr.pcsoft.wdjava.core.types.WDBooleen();
		/**
		 * Initialisation des membres TipoTicket
		 */
		mWD_sTipoTicket = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres Numero
		 */
		mWD_nNumero = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres UsuarioVerificacionID
		 */
		mWD_nUsuarioVerificacionID = new fr.pcsoft.wdjava.core.types.WDEntier8();
		/**
		 * Initialisation des membres FechaHoraVerificacion
		 */
		mWD_dtFechaHoraVerificacion = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		/**
		 * Initialisation des membres MotivoRechazo
		 */
		mWD_sMotivoRechazo = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres Estado
		 */
		mWD_sEstado = new fr.pcsoft.wdjava.core.types.WDChaineU();
		/**
		 * Initialisation des membres FechaHoraCierre
		 */
		mWD_dtFechaHoraCierre = new fr.pcsoft.wdjava.core.types.WDDateHeure();
		/**
		 * Initialisation des membres UsuarioCierreID
		 */
		mWD_nUsuarioCierreID = new fr.pcsoft.wdjava.core.types.WDEntier8();
	}

	/**
	 * Maps a lowercase member name to its field; for example sdescripcion returns
	 * mWD_sDescripcion. Each key is the WLangage name from getMembreByIndex lowercased.
	 * String.equals makes matching case-sensitive. sNomMembre must not be null, since the first
	 * comparison dereferences it.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String sNomMembre)
	{
		if (sNomMembre.equals("ngmaoticketid")) //$NON-NLS-1$
		{
			return mWD_nGmaoTicketID;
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
					// Whole-string equality keeps nusuarioid distinct from the longer
					// nusuarioverificacionid and nusuariocierreid, so the order of these tests
					// never changes which field is returned.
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
									if (sNomMembre.equals("dtfechaaltaticket")) //$NON-NLS-1$
									{
										return mWD_dtFechaAltaTicket;
									}
									else
									{
										if (sNomMembre.equals("nprioridadid")) //$NON-NLS-1$
										{
											return mWD_nPrioridadID;
										}
										else
										{
											if (sNomMembre.equals("sdescripcion")) //$NON-NLS-1$
											{
												return mWD_sDescripcion;
											}
											else
											{
												if (sNomMembre.equals("nproblemaid")) //$NON-NLS-1$
												{
													return mWD_nProblemaID;
												}
												else
												{
													if (sNomMembre.equals("nestadoequipoid")) //$NON-NLS-1$
													{
														return mWD_nEstadoEquipoID;
													}
													else
													{
														// bcerrado is the single boolean member of this
														// structure.
														if (sNomMembre.equals("bcerrado")) //$NON-NLS-1$
														{
															return mWD_bCerrado;
														}
														else
														{
															if (sNomMembre.equals("stipoticket")) //$NON-NLS-1$
															{
																return mWD_sTipoTicket;
															}
															else
															{
																if (sNomMembre.equals("nnumero")) //$NON-NLS-1$
																{
																	return mWD_nNumero;
																}
																else
																{
																	if (sNomMembre.equals("nusuarioverificacionid")) //$NON-NLS-1$
																	{
																		return mWD_nUsuarioVerificacionID;
																	}
																	else
																	{
																		if (sNomMembre.equals("dtfechahoraverificacion")) //$NON-NLS-1$
																		{
																			return mWD_dtFechaHoraVerificacion;
																		}
																		else
																		{
																			if (sNomMembre.equals("smotivorechazo")) //$NON-NLS-1$
																			{
																				return mWD_sMotivoRechazo;
																			}
																			else
																			{
																				if (sNomMembre.equals("sestado")) //$NON-NLS-1$
																				{
																					return mWD_sEstado;
																				}
																				else
																				{
																					if (sNomMembre.equals("dtfechahoracierre")) //$NON-NLS-1$
																					{
																						return mWD_dtFechaHoraCierre;
																					}
																					else
																					{
																						// The last key is reached after twenty failed
																						// comparisons; a name absent from the chain costs
																						// all twenty-one before falling through.
																						if (sNomMembre.equals("nusuariocierreid")) //$NON-NLS-1$
																						{
																							return mWD_nUsuarioCierreID;
																						}
																						else
																						{
																							// Unmatched names are resolved by WDStructure, and
																							// its result is returned unchanged.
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
				}
			}
		}
	}

	/**
	 * Writes the description of member nIndice into the caller's Membre object and returns whether
	 * one was found. Positions follow declaration order, 0 to 20; for instance index 14 gives
	 * m_refMembre = mWD_nNumero, m_strNomMembre "mWD_nNumero" and m_strNomMembreWL "nNumero". The
	 * result is delivered through membre, so the caller must supply a non-null descriptor.
	 */
	@Override
	protected boolean getMembreByIndex(final int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		// True by default because each explicit case succeeds; only the default branch overwrites
		// it.
		boolean bTrouve = true;
		switch(nIndice)
		{
			// Every case fills the same five descriptor fields, and the two flags are the same for
			// all 21 members: non-static and serialisable.
			case 0 :
			{
				// The descriptor gets this field's object reference, so it and the structure share
				// one value object.
				membre.m_refMembre = mWD_nGmaoTicketID;
				membre.m_strNomMembre = "mWD_nGmaoTicketID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				// The WLangage name is the Java name without mWD_; its lowercase form,
				// ngmaoticketid, is the key getMembreByName tests for this same field.
				membre.m_strNomMembreWL = "nGmaoTicketID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 1 :
			{
				// Indices 1 to 6 hold the same six members, in the same order, as in
				// GWDCSTGmaoPreventivo, so code that walks by position sees them alike in both
				// structures.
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
				// Index 7 is a WDDateHeure here, whereas the same position in GWDCSTGmaoPreventivo
				// holds a date-only WDDate, so positional code cannot assume the type at 7.
				membre.m_refMembre = mWD_dtFechaAltaTicket;
				membre.m_strNomMembre = "mWD_dtFechaAltaTicket"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaAltaTicket"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 8 :
			{
				membre.m_refMembre = mWD_nPrioridadID;
				membre.m_strNomMembre = "mWD_nPrioridadID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nPrioridadID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 9 :
			{
				membre.m_refMembre = mWD_sDescripcion;
				membre.m_strNomMembre = "mWD_sDescripcion"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sDescripcion"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 10 :
			{
				membre.m_refMembre = mWD_nProblemaID;
				membre.m_strNomMembre = "mWD_nProblemaID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nProblemaID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 11 :
			{
				membre.m_refMembre = mWD_nEstadoEquipoID;
				membre.m_strNomMembre = "mWD_nEstadoEquipoID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nEstadoEquipoID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 12 :
			{
				membre.m_refMembre = mWD_bCerrado;
				membre.m_strNomMembre = "mWD_bCerrado"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "bCerrado"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 13 :
			{
				membre.m_refMembre = mWD_sTipoTicket;
				membre.m_strNomMembre = "mWD_sTipoTicket"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sTipoTicket"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 14 :
			{
				membre.m_refMembre = mWD_nNumero;
				membre.m_strNomMembre = "mWD_nNumero"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nNumero"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 15 :
			{
				membre.m_refMembre = mWD_nUsuarioVerificacionID;
				membre.m_strNomMembre = "mWD_nUsuarioVerificacionID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioVerificacionID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 16 :
			{
				membre.m_refMembre = mWD_dtFechaHoraVerificacion;
				membre.m_strNomMembre = "mWD_dtFechaHoraVerificacion"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraVerificacion"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 17 :
			{
				membre.m_refMembre = mWD_sMotivoRechazo;
				membre.m_strNomMembre = "mWD_sMotivoRechazo"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sMotivoRechazo"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 18 :
			{
				membre.m_refMembre = mWD_sEstado;
				membre.m_strNomMembre = "mWD_sEstado"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sEstado"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 19 :
			{
				membre.m_refMembre = mWD_dtFechaHoraCierre;
				membre.m_strNomMembre = "mWD_dtFechaHoraCierre"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "dtFechaHoraCierre"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			case 20 :
			{
				// Index 20 is the last member. The default branch's offset of 21 equals the case
				// count; adding a case 21 without raising it would send index 22 to the parent's 1
				// and leave the parent's 0 unreachable.
				membre.m_refMembre = mWD_nUsuarioCierreID;
				membre.m_strNomMembre = "mWD_nUsuarioCierreID"; //$NON-NLS-1$
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "nUsuarioCierreID"; //$NON-NLS-1$
				membre.m_bSerialisable = true;
			}
			break;
			// Index 21 reaches the parent as 0 and index 25 as 4; a negative index also falls here
			// and is passed on as a value below -21.
			default:
			{
				// Indices past this structure's 21 members belong to the parent
				bTrouve = super.getMembreByIndex(nIndice - 21, membre);
			}
		}
		// True for 0 to 20; otherwise the parent's answer for the shifted index.
		return bTrouve;
	}

	/**
	 * Nothing is added to name-based property lookup; the call goes directly to WDStructure.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String __strNomPropriete)
	{
		return super.getProprieteByName(__strNomPropriete);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(final int __nIndice)
	{
		// A zero offset leaves property indices unchanged, so property 2 is the parent's 2. Member
		// indices, by contrast, are shifted by 21 before reaching the parent.
		final int nIndexRecherche = __nIndice + 0;
		return super.getProprieteByIndex(nIndexRecherche);
	}
}

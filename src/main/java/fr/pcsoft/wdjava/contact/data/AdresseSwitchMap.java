/*
 * Maps each EWDPropriete ordinal to a switch case number: PROP_ADRESSE gives 1, all others stay 0.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class AdresseSwitchMap {
	static final int[] ordinals;

	static {
		ordinals = new int[EWDPropriete.values().length];
		try {
			ordinals[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
	}
}

/*
 * Lookup table indexed by EWDPropriete ordinal that gives PROP_ADRESSE case number 1 and
 * PROP_PROTOCOLE case number 2. Every other property reads as zero.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class AddressProtocolPropertyMap
{
    static final int[] propertyIndex = new int[EWDPropriete.values().length];

    static
    {
        try {
            propertyIndex[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_PROTOCOLE.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) {
        }
    }
}

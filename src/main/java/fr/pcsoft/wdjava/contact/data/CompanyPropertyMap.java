/*
 * Lookup table indexed by EWDPropriete ordinal that maps PROP_SOCIETE, PROP_DESCRIPTION,
 * PROP_SERVICE, PROP_POSTE and PROP_ADRESSE to case numbers 1 through 5. Any other property reads
 * as zero.
 */
package fr.pcsoft.wdjava.contact.data;

import fr.pcsoft.wdjava.core.EWDPropriete;

class CompanyPropertyMap
{
    static final int[] propertyIndex = new int[EWDPropriete.values().length];

    static
    {
        // Each assignment is guarded. A constant absent from the enum at run time leaves its slot
        // at zero instead of failing class initialization.
        try {
            propertyIndex[EWDPropriete.PROP_SOCIETE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_DESCRIPTION.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_SERVICE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_POSTE.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_ADRESSE.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex) {
        }
    }
}

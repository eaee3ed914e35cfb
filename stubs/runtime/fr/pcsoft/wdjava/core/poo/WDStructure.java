// Stand-in for the 4GL runtime's base of structures (values copied member by member).
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}

// Stand-in for the 4GL runtime's list item (only named by the first-commit paging files).
package fr.pcsoft.wdjava.ui.champs;

public interface ListItem
{
}

// Stand-in for the 4GL runtime's list field (a list control with a display position), for the first-commit paging files.
package fr.pcsoft.wdjava.ui.champs;

public interface ListField extends ListControl
{
	void getPosition(int position);

	void listeAffiche(int mode);
}

// Stand-in for the 4GL runtime's list control interface, as the first-commit paging files use it.
package fr.pcsoft.wdjava.ui.champs;

public interface ListControl
{
	int getItemCount();

	int getRowCount();

	String getName();

	ListItem getItemAt(int index);

	void invalidateDrawCache();

	void onValueChanged();
}

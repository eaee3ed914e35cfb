// Stand-in for the 4GL runtime's asynchronous lazy list, the owner of the first-commit paging tasks.
package fr.pcsoft.wdjava.ui.paging;

import fr.pcsoft.wdjava.database.hf.HFDataSource;
import fr.pcsoft.wdjava.database.hf.HFFile;
import fr.pcsoft.wdjava.ui.champs.ListControl;

public abstract class AsyncLazyList
{
	HFFile dataFile;
	HFDataSource dataSource;
	ListControl listField;
	int loadedCount;

	abstract int computeTotalCount();

	abstract int getCurrentPosition();

	abstract int getDisplayPosition();

	abstract int getMaxItemCount(boolean bVisible);

	abstract void onPositionChanged(int position);

	abstract void positionOn(int position, boolean bSelect);

	abstract void releasePosition(int position);

	abstract void setFullyLoaded();

	abstract void setTotalCount(int count);
}

package storage;

import java.io.IOException;

import com.google.android.gms.tasks.Task;

/**
 * Contract for saving named strings, fetching items asynchronously as a Task, giving a label, and
 * registering listeners.
 */
public interface Storage {

	void save(final String name, final String dataString) throws IOException;
	
	Task<String> fetchItems();
	
	String getLabel();

	public interface Listener {

	}

	
	void addListener(Listener listener);
}

package storage;

import java.io.IOException;

import p3.g_2;

/**
 * Persists named data strings and lists stored items; listeners register through addListener.
 */
public interface Storage {

	void save(final String name, final String dataString) throws IOException;
	
	g_2<String> fetchItems();
	
	String getLabel();

	public interface Listener {

	}

	
	void addListener(Listener listener);
}

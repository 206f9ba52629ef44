package app.installation;

import tasks.Task;

/**
 * Both methods return asynchronous tasks rather than ready values.
 */
public interface InstallationTokenProvider {

  Task<com.google.firebase.installations.f_2> getToken(boolean forceRefresh);

  Task<String> getId();
}

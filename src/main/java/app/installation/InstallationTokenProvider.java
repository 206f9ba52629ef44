/*
 * Abstracts fetching an installation ID and an installation auth token, each returned as an
 * asynchronous Task.
 */
package app.installation;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

public interface InstallationTokenProvider {

  Task<InstallationTokenResult> getToken(boolean forceRefresh);

  Task<String> getId();
}

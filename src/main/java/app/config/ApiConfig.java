package app.config;

import app.common.model.InsurerName;
import app.styles.InsurerConstants;

public class ApiConfig {

    /**
     * Not final, so any code may reassign the base URL.
     */
    public static String baseUrl = "https://api.example/app-4.12/adep/";

    public static final InsurerName defaultRepository = InsurerConstants.DEFAULT;

}

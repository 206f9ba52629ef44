package app.config;

import app.common.model.InsurerName;
import app.styles.InsurerConstants;

public class ApiConfig {

    /**
     * Not final, so any code may reassign the base URL.
     */
    public static String baseUrl = System.getProperty("kenkoappli.url.api", "https://api.example/app-4.12/adep/");

    public static final InsurerName defaultRepository = InsurerConstants.DEFAULT;

    /**
     * The insurer this build serves; its code is sent as the CompanyCode header.
     */
    public static final InsurerName company = defaultRepository;

    public static final ApiConfig INSTANCE = new ApiConfig();

    public static final ApiConfig companyInfo = INSTANCE;

    public String getCompanyCode() {
        return company.getCode();
    }

}

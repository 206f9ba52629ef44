package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists the selectable mail domains and maps a domain string back to its constant. The lookup
 * table is filled once, when the enum class is initialized, and any unknown string falls back to
 * OTHER.
 */
public enum EmailDomain {
    
    NO_SELECTION(""),
    DOCOMO("docomo.ne.jp"),
    EZWEB("ezweb.ne.jp"),
    I_SOFTBANK("i.softbank.jp"),
    YAHOO_1("yahoo.co.jp"),
    ICLOUD("icloud.com"),
    GMAIL("gmail.com"),
    SOFTBANK("softbank.ne.jp"),
    YAHOO_2("yahoo.ne.jp"),
    OTHER("その他");
    
    private static final Map<String, EmailDomain> DOMAIN_MAP;
    
    private String domain;
    
    EmailDomain(String domain) {
        this.domain = domain;
    }
    
    /**
     * A key found in no entry, including null, yields OTHER. For example, "gmail.com" gives GMAIL,
     * while an unlisted domain gives OTHER.
     */
    public static EmailDomain fromDomain(String key) {
        EmailDomain domain = DOMAIN_MAP.get(key);
        if (domain == null) {
            domain = OTHER;
        }
        return domain;
    }
    
    public String getDomain() {
        return domain;
    }
    
    static {
        
        // The constants already exist when this static block runs, so values() returns them all.
        // Each domain string is distinct, so no entry overwrites another.
        final EmailDomain[] domains = values();
        DOMAIN_MAP = new HashMap<>(domains.length);
        
        for (EmailDomain domain : domains) {
            DOMAIN_MAP.put(domain.domain, domain);
        }
    }
}

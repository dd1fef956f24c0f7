// Stand-in for the Cashfree PG SDK (com.cashfree.pg:api, not served by any registry here): the minifier's name of its JSON-convertible model interface.
package com.cashfree.pg.base;

import java.util.Map;
import org.json.JSONObject;

public interface e_2 {
    JSONObject toJSON();

    Map<String, String> toMap();
}

/*
 * Wraps a JSON reply whose data parses as JSONObject.
 */
package com.calrovan.net.base;

import org.json.JSONObject;

public class BasicResponse extends HttpResponse<JSONObject> {

    public BasicResponse(JSONObject response) {
        super(response);
    }
}

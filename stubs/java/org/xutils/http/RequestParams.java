/*
 * Stands in for xUtils 3's org.xutils.http.RequestParams (xUtils is not served here): the URL,
 * the body fields in the order added (String, or File for a multipart upload) and, for a
 * download, the file the answer is saved to.
 */
package org.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    /** One body field: value is a String or a File. */
    public static final class Field {
        public final String name;
        public final Object value;

        Field(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }

    private final String uri;
    private final List<Field> bodyParams = new ArrayList<>();
    private String saveFilePath;

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Field(name, value));
    }

    public void addBodyParameter(String name, File value) {
        bodyParams.add(new Field(name, value));
    }

    public List<Field> getBodyParams() {
        return bodyParams;
    }

    /** True when a File was added: the body is then sent as multipart/form-data. */
    public boolean isMultipart() {
        for (Field f : bodyParams) {
            if (f.value instanceof File) return true;
        }
        return false;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }
}

/*
 * Replacement for the maker's helperkit SmartBillboardModel (not to be had): a smart billboard as the server
 * sends it; type "url" opens its url, type "phone" calls its phone number.
 */
package za.co.immedia.helperkit.model;

import java.io.Serializable;

public class SmartBillboardModel implements Serializable {

    private String title;
    private String type;
    private String imageUrl;
    private String url;
    private String phoneNumber;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}

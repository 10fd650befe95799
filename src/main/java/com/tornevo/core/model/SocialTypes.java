/*
 * Channel kinds: social networks plus phone, email and web, as plain constants.
 */
package com.tornevo.core.model;

public enum SocialTypes {
    FACEBOOK,
    YOUTUBE,
    INSTAGRAM,
    TELEGRAM,
    TWITTER,
    PHONE,
    EMAIL,
    WHATSAPP,
    WEB,
    LINKEDIN
}

/*
 * Carries account-creation data: user name, plain password, locale and a pro flag, plus an
 * optional company. The five-argument constructor delegates to the four-argument one and then sets
 * company.
 */
package com.lorvivik.protect.sdk.model.api.parameter;

public class ApiParamCreateAccount
{
    String user_name;
    String plain_password;
    String locale;
    Boolean pro = false;
    /** The company of a business account; absent for other accounts. */
    String company;

    public ApiParamCreateAccount(String user_name, String plain_password, Boolean pro, String locale)
    {
        this.user_name = user_name;
        this.plain_password = plain_password;
        this.locale = locale;
        // This overwrites the false default, so passing null leaves pro as null rather than false.
        this.pro = pro;
    }

    public ApiParamCreateAccount(String user_name, String plain_password, Boolean pro, String locale, String company)
    {
        this(user_name, plain_password, pro, locale);
        this.company = company;
    }
}

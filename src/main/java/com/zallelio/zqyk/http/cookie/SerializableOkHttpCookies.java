/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization, even though the cookie is kept
 * only in transient fields. writeObject flattens the cookie into a fixed sequence of four strings,
 * a long and four booleans. readObject reads that sequence back in the same order and rebuilds a
 * Cookie with Cookie.Builder into clientCookies. getCookies returns the rebuilt cookie after
 * deserialization and the constructor's cookie otherwise.
 */
package com.zallelio.zqyk.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable{

    /**
     * Set only by the constructor. On a deserialized instance it stays null, because no
     * constructor of this class runs and the field is transient.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies){
        this.cookies =cookies;
    }

    public Cookie getCookies(){
        // A freshly constructed wrapper yields the original cookie, and a deserialized one yields
        // the rebuilt copy.
        Cookie bestCookies =cookies;
        if (clientCookies !=null){
            bestCookies =clientCookies;
        }
        return bestCookies;
    }

    //自定义序列化方法
    private void writeObject(ObjectOutputStream out)throws IOException{
        // This field order is the stream format: readObject must read the same types in the same
        // sequence, or every later value is misread.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());  //secure
        out.writeBoolean(cookies.httpOnly()); //httponly
        out.writeBoolean(cookies.hostOnly()); //hostOnly
        out.writeBoolean(cookies.persistent()); //persistent
    }

    //自定义反序列化方法
    private void readObject(ObjectInputStream in)throws IOException,ClassNotFoundException{
        String name =(String) in.readObject();
        String value =(String) in.readObject();
        long expiresAt =in.readLong();
        String domain =(String) in.readObject();
        String path =(String) in.readObject();
        boolean secure=in.readBoolean();
        boolean httpOnly=in.readBoolean();
        boolean hostOnly=in.readBoolean();
        in.readBoolean(); //persistent, not applied to the rebuilt cookie

        Cookie.Builder builder =new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiresAt);
        // The stored hostOnly flag chooses between hostOnlyDomain and domain, so the rebuilt
        // cookie keeps its domain matching. secure and httpOnly are applied only when true, since
        // those builder calls take no argument.
        builder = hostOnly?builder.hostOnlyDomain(domain):builder.domain(domain);
        builder =builder.path(path);
        builder = secure ?builder.secure():builder;
        builder = httpOnly ?builder.httpOnly():builder;
        clientCookies =builder.build();

    }
}

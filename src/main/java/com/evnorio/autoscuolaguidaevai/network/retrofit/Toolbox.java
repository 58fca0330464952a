/*
 * Builds the Gson used for Retrofit bodies and stored tokens, with Date adapters and the Classes
 * adapter registered. Dates are written as epoch milliseconds. They are read by trying several
 * text formats in GMT and then a plain number, so both stored tokens and server dates parse.
 */
package com.evnorio.autoscuolaguidaevai.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.evnorio.autoscuolaguidaevai.data.Classes;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Toolbox {

    private static JsonSerializer<Date> dateSerializer = new JsonSerializer<Date>(){
        @Override
        public JsonElement serialize(Date src,
                                     Type typeOfSrc,
                                     JsonSerializationContext context) {
            // Epoch milliseconds, which the deserializer's last step reads back.
            return src == null ? null : new JsonPrimitive(src.getTime());
        }
    };

    // tries several date formats in turn, then epoch milliseconds
    private static JsonDeserializer<Date> deserDate = new JsonDeserializer<Date>(){
        @Override
        public Date deserialize(JsonElement json,
                                Type typeOfT,
                                JsonDeserializationContext context)
                throws JsonParseException {

            // Epoch zero marks a failed parse between steps. A real value at epoch zero therefore
            // falls through every step and still comes back as zero.
            Date date = new Date();
            date.setTime(0L);
            // S counts milliseconds: a six-digit fraction is microseconds, so only its first three
            // digits are read.
            DateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ITALY);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                // The regex trims extra fraction digits, so .123456Z becomes .123Z; a string
                // without a fraction fails here and drops to the next format.
                date = format.parse(json.getAsString().replaceFirst("(\\.\\d{3})\\d+Z$", "$1Z"));
            } catch (ParseException e) {
            }

            if (date.getTime() == 0) {
                format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ITALY);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    date = format.parse(json.getAsString());
                } catch (ParseException e) {
                }
            }

            if (date.getTime() == 0) {
                format = new SimpleDateFormat("yyyy-MM-dd", Locale.ITALY);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    date = format.parse(json.getAsString());
                } catch (ParseException e) {
                }
            }

            if (date.getTime() == 0) {
                // Month names are matched in the Italian locale.
                format = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ITALY);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                try {
                    date = format.parse(json.getAsString());
                } catch (ParseException e) {
                }
            }

            if (date.getTime() == 0) {
                try {
                    // The last resort, for numbers such as those the serializer writes; a
                    // non-numeric string leaves zero, which is returned.
                    date = new Date(json.getAsLong());
                } catch (NumberFormatException e) {
                }

            }

            return date;
        }
    };

    /**
     * A new Gson is built on every call.
     */
    public static Gson getProjectGson(){
        GsonBuilder gBuilder =  new GsonBuilder();
        gBuilder.registerTypeAdapter(Date.class, dateSerializer);
        gBuilder.registerTypeAdapter(Date.class, deserDate);
        gBuilder.registerTypeAdapter(Classes.class, Classes.classesDeser);
        return gBuilder.create();
    }
}

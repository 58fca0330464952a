/*
 * Fetches chats and messages from the backend, stores what comes back through Chat.write,
 * Message.write and LicenseType.write, and sends messages either to listed receivers or to
 * everyone matching a filter. Each method builds a RetroChatInterface from the shared
 * RetrofitClient, sends it through Retro.subscribeRetroInterfaceHandleError and adapts the
 * Observer callbacks to a SingleObserver. Fetched chats and messages get the current time as their
 * last update before storage. Chats also get the school and, in the paged list, the role they were
 * requested for. getMessage answers from storage after the write, not from the response itself.
 */
package com.evnorio.autoscuolaguidaevai.network.retroController;

import com.evnorio.autoscuolaguidaevai.data.Chat;
import com.evnorio.autoscuolaguidaevai.data.LicenseType;
import com.evnorio.autoscuolaguidaevai.data.Message;
import com.evnorio.autoscuolaguidaevai.data.MessagesToAllStatus;
import com.evnorio.autoscuolaguidaevai.data.ResponsePage;
import com.evnorio.autoscuolaguidaevai.network.Retro;
import com.evnorio.autoscuolaguidaevai.network.retroInterface.RetroChatInterface;
import com.evnorio.autoscuolaguidaevai.network.retrofit.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Response;

public class RetroChatController {

    /***************************************************************************************************
     * Public method
     ***************************************************************************************************/


    public static void getChat(int page, boolean isGuest, int idSchool, int roleId, SingleObserver<ResponsePage<List<Chat>>> observer) {

        // isGuest goes to the server as the text True or False, not as a boolean.
        String isGuestString =  "False";

        if(isGuest){
            isGuestString = "True";
        }

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroChatInterface.class)
                        .getChat(page, isGuestString, idSchool, roleId),

                new Observer<ResponsePage<List<Chat>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(ResponsePage<List<Chat>> response) {

                        List<Chat> chats = response.results;

                        // Stamping is skipped when results is null or empty, but Chat.write is
                        // still called with response.results either way.
                        if(chats != null && chats.size() > 0) {
                            for(Chat c: chats){

                                c.setLastUpdate(new Date());
                                // Each chat is tagged with the role and school it was requested
                                // for, along with the fetch time.
                                c.setRole(roleId);
                                c.setSchool(idSchool);
                            }
                        }

                        // Storage is written before onSuccess, so it already holds this page when
                        // the caller is told.
                        Chat.write(response.results);

                        observer.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    /**
     * Unlike the paged overload, this one sets only the fetch time and school on the chat, not a
     * role.
     */
    public static void getChat(int chatId, int idSchool, SingleObserver<Chat> observer) {

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroChatInterface.class)
                        .getChat(chatId, idSchool),

                new Observer<Chat>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(Chat chat) {

                        chat.setLastUpdate(new Date());
                        chat.setSchool(idSchool);

                        Chat.write(chat);

                        observer.onSuccess(chat);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );

    }

    /**
     * A date at epoch 0 means no lower bound, so every message is requested. Any other date is
     * sent as a GMT timestamp. As in lastLogin, the milliseconds are followed by 000 to make the
     * six-digit microsecond fraction (45 ms prints as 045000).
     */
    public static void getMessage(int idChat, Date date, SingleObserver<List<Message>> observer) {

        Observable<Response<List<Message>>> retroCall;
        RetroChatInterface retrofitInterface = RetrofitClient.getClient().createService(RetroChatInterface.class);
        // Epoch 0 selects the call without a date, and any other date selects the dated one.
        if (date.getTime() == 0) {
            retroCall = retrofitInterface.getMessage(idChat);
        } else {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.ITALY);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            String isoDate = sdf.format(date);

            retroCall = retrofitInterface.getMessage(idChat, isoDate);
        }

        Retro.subscribeRetroInterfaceHandleError(

                retroCall,

                new Observer<List<Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<Message> response) {

                        if(response.size() > 0) {
                            for(Message m: response){

                                m.setLastUpdate(new Date());
                            }
                        }

                        // The received batch is stored first. The caller then gets
                        // Message.listMessageChatFilter(idChat), read from storage after the
                        // write, instead of the response list.
                        Message.write(response);

                        observer.onSuccess(Message.listMessageChatFilter(idChat));
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }

    public static void sendMessage(List<Message> messages, SingleObserver<List<Message>> observer) {

        // Each message becomes one map, and the whole list goes in a single request.
        List<Map<String, Object>> messageJson = new ArrayList<Map<String, Object>>();

        for (Message message: messages) {

            Map<String, Object> object = new HashMap<String, Object>();

            object.put("message", message.getMessage());
            object.put("sender", message.getSender());
            object.put("receiver", message.getReceiver());

            // chat and quiz use -1 to mean not set, and then the key is left out. A message with
            // chat 12 and quiz -1 sends message, sender, receiver and chat.
            if(message.getChat() != -1)
                object.put("chat", message.getChat());

            if(message.getQuiz() != -1)
                object.put("quiz", message.getQuiz());

            messageJson.add(object);
        }

        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroChatInterface.class)
                        .sendMessage(messageJson),

                new Observer<List<Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<Message> response) {

                        if(response.size() > 0) {
                            for(Message m: response){

                                m.setLastUpdate(new Date());
                            }
                        }

                        Message.write(response);

                        // The messages returned by the server, stamped and stored, are what the
                        // caller receives, not the input list.
                        observer.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public static void sendMessageToAll(Message message, boolean isGuest, int statusStudy, String licenceQuery, int roleId, int drivingschoolId, SingleObserver<Boolean> observer) {


            // The recipients are chosen by the guest flag, role, driving school, license types
            // and, when it is not -1, the study status. No receiver field is sent.
            Map<String, Object> messageJsonObject = new HashMap<String, Object>();

            messageJsonObject.put("message", message.getMessage());
            messageJsonObject.put("sender", message.getSender());
            messageJsonObject.put("is_guest", isGuest);
            messageJsonObject.put("role", roleId);
            messageJsonObject.put("driving_school", drivingschoolId);

            if(statusStudy != -1)
                messageJsonObject.put("status_study", statusStudy);

            // licenceQuery is sent exactly as passed, as a single value.
            messageJsonObject.put("license_types", licenceQuery);



        Retro.subscribeRetroInterfaceHandleError(

                RetrofitClient.getClient()
                        .createService(RetroChatInterface.class)
                        .sendMessageToAll(messageJsonObject),

                new Observer<MessagesToAllStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(MessagesToAllStatus response) {


                        // The caller gets only the isSent flag from the reply.
                        observer.onSuccess(response.isSent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

    public static void getLicenseType(SingleObserver<List<LicenseType>> callback) {

        Map<String, String> headers = new HashMap<>();

        // This header asks for version v3 of the API, and only this call in the file sets it.
        headers.put("Accept", "application/json;version=v3");

        RetroChatInterface retrofitChatInterface = RetrofitClient.getClient()
                .createService(RetroChatInterface.class, headers);

        Retro.subscribeRetroInterfaceHandleError(

                retrofitChatInterface.getLicenseType(),

                new Observer<List<LicenseType>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onSubscribe(d);
                    }

                    @Override
                    public void onNext(List<LicenseType> response) {

                        // The callback runs before LicenseType.write, so storage read inside
                        // onSuccess may not yet hold this list.
                        callback.onSuccess(response);

                        LicenseType.write(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }

        );
    }
}

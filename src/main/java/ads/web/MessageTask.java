/*
 * Carries one queued job as an action code, a target and a data object, and run() switches on the
 * code to do that job. The jobs include file requests, creating and tearing down ad containers and
 * web views, forwarding messages and events, reward callbacks, and a heartbeat check for any code
 * without its own case. The file cases follow one pattern: read paths from the message JSON,
 * refresh the file system, build a reply whose success flag reports the outcome, send it, then
 * release holder.files. The casts in each case fix which target and data types a caller must pass
 * with each code. Codes with no case run the heartbeat check, which may queue the holder's task
 * again.
 */
package ads.web;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.adcolony.sdk.AdCore;
import com.adcolony.sdk.AlertDialogHolder;
import com.adcolony.sdk.FileUtils;
import com.adcolony.sdk.JsonMessageListener;
import com.adcolony.sdk.JsonUtils;
import com.adcolony.sdk.ListenerList;
import com.adcolony.sdk.LogLevel;
import com.adcolony.sdk.Logger;
import com.adcolony.sdk.MessageText;
import com.adcolony.sdk.SdkUtil;
import com.adcolony.sdk.TimeoutTimer;
import com.adcolony.sdk.ZoneManager;
import com.adcolony.sdk.ZoneType;
import com.google.android.gms.internal.ads.MessageChannel;
import com.google.android.gms.internal.ads.MessageChannelHolder;
import com.google.android.gms.internal.ads.MessageChannelOwner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Each instance is one job; a target or data of the wrong type for its action fails with
 * ClassCastException only when run() executes.
 */
public final class MessageTask implements Runnable {
    /**
     * Selects the branch in run(): codes 0 to 27 have their own case, and any other value runs
     * handleHeartbeat.
     */
    public final int action;
    /**
     * Object the job acts on, such as a FileHolder, session handler, container task or listener;
     * its required type depends on action.
     */
    public final Object target;
    /**
     * Payload for the job, usually an AdMessage, a String, a Context or a timer, again depending
     * on action.
     */
    public final Object data;

    /**
     * Argument order is target, action, data; the two constructors fill the same fields.
     */
    public MessageTask(Object target, int action, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    /**
     * Same three fields as the other constructor, with arguments in data, target, action order;
     * both overloads can exist because their parameter type sequences differ.
     */
    public MessageTask(Object data, Object target, int action) {
        this.action = action;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void run() {
        // Shared level for every logMessage error report in the cases below.
        LogLevel level = LogLevel.ERROR;
        switch (action) {
            // Makes a single directory; File.mkdir returns false, not an exception, when the path
            // already exists or its parent is missing, and that becomes success false.
            case 27: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                // Calling getClass dereferences holder.files, so a null one throws
                // NullPointerException before any disk work is done.
                files.getClass();
                String path = message.json.getString("filepath");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    if (new File(path).mkdir()) {
                        JsonUtils.putBoolean(json, "success", true);
                        message.createReply(json).send();
                    } else {
                        JsonUtils.putBoolean(json, "success", false);
                        message.createReply(json).send();
                    }
                } catch (Exception ignored) {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                // Placed after the try so the holder is released on both the success and the
                // failure replies.
                FileUtils.release(holder.files);
                return;
            }
            // Splits one bundle file into separate member files and deletes the bundle afterwards;
            // member i is written to filepath followed by the i-th entry of bundle_filenames, and
            // the reply lists each member's size.
            case 26: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                JsonWrapper info = message.json;
                String path = info.getString("filepath");
                String bundlePath = info.getString("bundle_path");
                PayloadHolder names = JsonUtils.getArray(info, "bundle_filenames");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    File bundle = new File(bundlePath);
                    // Opened read-only; every early return below closes it, and so does the normal
                    // end of the loop.
                    RandomAccessFile raf = new RandomAccessFile(bundle, "r");
                    byte[] hash = new byte[32];
                    // The first header int is skipped; the second gives the number of directory
                    // entries to process.
                    raf.readInt();
                    int fileCount = raf.readInt();

                    // Entries of 44 bytes follow the 8-byte header: 32 bytes, then unused int, offset and size.
                    PayloadHolder sizes = new PayloadHolder(2);
                    // One 1024-byte copy buffer is reused for every member.
                    byte[] buffer = new byte[1024];
                    for (int i = 0; i < fileCount; i++) {
                        try {
                            // Entry i starts 8 + 44*i bytes into the file; for i = 2 that is byte
                            // 96.
                            raf.seek(i * 44 + 8);
                            // The 32 bytes read here are not used further.
                            raf.read(hash);
                            raf.readInt();
                            int offset = raf.readInt();
                            int size = raf.readInt();
                            // Sizes are collected in directory order and sent back as file_sizes
                            // only when the whole bundle unpacks.
                            sizes.addInt(size);

                            String extractedPath;
                            try {
                                // JSONArray.get throws JSONException when the index is past the
                                // end, so a names array shorter than the entry count fails the
                                // whole unpack.
                                extractedPath = path + ((JSONArray) names.value).get(i);
                            } catch (JSONException ignored) {
                                PayloadHolder error = new PayloadHolder(1);
                                error.appendString("Couldn't extract file name at index ");
                                error.appendInt(i);
                                error.appendString(" unpacking ad unit bundle at ");
                                error.appendString(bundlePath);
                                error.logMessage(level);
                                JsonUtils.putBoolean(json, "success", false);
                                message.createReply(json).send();
                                // Cleanup is repeated here because this path returns before the
                                // common release and close at the end of the case.
                                FileUtils.release(holder.files);
                                raf.close();
                                return;
                            }

                            // The directory gives the member's start as an absolute position in
                            // the bundle, so the file pointer jumps there for the copy.
                            raf.seek(offset);
                            try (FileOutputStream fos = new FileOutputStream(extractedPath)) {
                                // The copy runs in whole buffers, then the remainder: a size of
                                // 2500 gives 2 full 1024-byte chunks and 452 more bytes.
                                int numReads = size / buffer.length;
                                int remainder = size % buffer.length;
                                for (int j = 0; j < numReads; j++) {
                                    raf.read(buffer, 0, buffer.length);
                                    fos.write(buffer, 0, buffer.length);
                                }

                                // This runs even when the remainder is 0, in which case nothing is
                                // written.
                                raf.read(buffer, 0, remainder);
                                fos.write(buffer, 0, remainder);
                            }
                        } catch (IOException e) {
                            PayloadHolder formatter = MessageText.compose(1, "Failed to find or open ad unit bundle at path: ", bundlePath);
                            Logger.log(((StringBuilder) formatter.value).toString(), 0, 0, true);
                            JsonUtils.putBoolean(json, "success", false);
                            message.createReply(json).send();
                            FileUtils.release(holder.files);
                            raf.close();
                            return;
                        }
                    }

                    // The bundle is deleted only after every member has been written.
                    raf.close();
                    bundle.delete();
                    JsonUtils.putBoolean(json, "success", true);
                    JsonUtils.putArray(json, "file_sizes", sizes);
                    message.createReply(json).send();
                } catch (IOException e) {
                    PayloadHolder formatter = MessageText.compose(1, "Failed to find or open ad unit bundle at path: ", bundlePath);
                    Logger.log(((StringBuilder) formatter.value).toString(), 0, 0, true);
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                } catch (OutOfMemoryError e) {
                    PayloadHolder error = new PayloadHolder(1);
                    error.appendString("Out of memory error - disabling AdColony.");
                    error.logMessage(level);
                    AdCore.getModuleRegistry().disable();
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Reads the section of filepath given by offset and size through SliceInputStream,
            // decompresses it when gunzip is set, and either returns it in the reply or writes it
            // to output_filepath; size in the reply counts the bytes after any decompression.
            case 25: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                JsonWrapper info = message.json;
                String path = info.getString("filepath");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    int offset = info.getInt("offset");
                    int size = info.getInt("size");
                    boolean inflate = info.getBool("gunzip");
                    String outpath = info.getString("output_filepath");
                    // With gunzip set, the slice is wrapped in a GZIPInputStream with a 1024-byte
                    // buffer; try-with-resources closes both streams on every path.
                    try (SliceInputStream is = new SliceInputStream(new FileInputStream(path), offset, size);
                         InputStream input = inflate ? new GZIPInputStream(is, 1024) : is) {
                        int bytesReadTotal;
                        // An empty output_filepath means the bytes go back inline under data
                        // instead of into a file.
                        if (outpath.equals("")) {
                            // available() only sets the builder's starting capacity; the loop
                            // keeps reading until read returns -1.
                            StringBuilder builder = new StringBuilder(input.available());
                            byte[] buffer = new byte[1024];
                            int bytesRead = 0;
                            while ((bytesRead = input.read(buffer, 0, 1024)) >= 0) {
                                // ISO-8859-1 maps each byte to exactly one char, so binary bytes
                                // survive and the builder length equals the byte count.
                                String chunk = new String(buffer, 0, bytesRead, "ISO-8859-1");
                                builder.append(chunk);
                            }

                            bytesReadTotal = builder.length();
                            JsonUtils.putInt(bytesReadTotal, json, "size");
                            JsonUtils.putString(json, "data", builder.toString());
                        } else {
                            try (FileOutputStream output = new FileOutputStream(outpath)) {
                                byte[] buffer = new byte[1024];
                                bytesReadTotal = 0;
                                int bytesRead = 0;
                                while ((bytesRead = input.read(buffer, 0, 1024)) >= 0) {
                                    output.write(buffer, 0, bytesRead);
                                    // The running total counts bytes written, so size matches the
                                    // length of the output file.
                                    bytesReadTotal += bytesRead;
                                }
                            }

                            JsonUtils.putInt(bytesReadTotal, json, "size");
                        }
                    }

                    JsonUtils.putBoolean(json, "success", true);
                    message.createReply(json).send();
                } catch (IOException ignored) {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                } catch (OutOfMemoryError ignored) {
                    PayloadHolder error = new PayloadHolder(1);
                    error.appendString("Out of memory error - disabling AdColony.");
                    error.logMessage(level);
                    AdCore.getModuleRegistry().disable();
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Existence check: result carries File.exists, and success is false only if the check
            // itself threw.
            case 24: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                String path = message.json.getString("filepath");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    JsonUtils.putBoolean(json, "result", new File(path).exists());
                    JsonUtils.putBoolean(json, "success", true);
                    message.createReply(json).send();
                } catch (Exception e) {
                    JsonUtils.putBoolean(json, "result", false);
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                    e.printStackTrace();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Renames or moves a file; File.renameTo signals failure by returning false, which is
            // sent as success false.
            case 23: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                JsonWrapper info = message.json;
                String oldPath = info.getString("filepath");
                String newPath = info.getString("new_filepath");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    File oldFile = new File(oldPath);
                    File newFile = new File(newPath);
                    if (oldFile.renameTo(newFile)) {
                        JsonUtils.putBoolean(json, "success", true);
                        message.createReply(json).send();
                    } else {
                        JsonUtils.putBoolean(json, "success", false);
                        message.createReply(json).send();
                    }
                } catch (Exception ignored) {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Reads a whole file as text and returns it under data; a read error gives success
            // false with no data.
            case 22: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                JsonWrapper info = message.json;
                String path = info.getString("filepath");
                String encoding = info.getString("encoding");
                // Only the exact value utf8 selects UTF-8; a missing or different encoding reads
                // in the other mode of FileUtils.readString.
                boolean utf8 = encoding != null && encoding.equals("utf8");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    StringBuilder builder = FileUtils.readString(path, utf8);
                    JsonUtils.putBoolean(json, "success", true);
                    JsonUtils.putString(json, "data", builder.toString());
                    message.createReply(json).send();
                } catch (IOException e) {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Lists a directory, giving each child a filename and an is_folder flag.
            case 21: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                String path = message.json.getString("filepath");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                File file = new File(path);
                String[] list = file.list();
                // File.list returns null when the path is not a readable directory, which becomes
                // the failure reply; an empty directory still succeeds with an empty entries
                // array.
                if (list != null) {
                    PayloadHolder entries = JsonUtils.newArray();
                    for (String name : list) {
                        JsonWrapper entry = new JsonWrapper();
                        JsonUtils.putString(entry, "filename", name);
                        // is_folder is tested on the joined path, because a bare name would
                        // resolve against the process working directory.
                        File child = new File(SdkUtil.joinPath(path, name));
                        if (child.isDirectory()) {
                            JsonUtils.putBoolean(entry, "is_folder", true);
                        } else {
                            JsonUtils.putBoolean(entry, "is_folder", false);
                        }

                        entries.addJson(entry);
                    }

                    JsonUtils.putBoolean(json, "success", true);
                    JsonUtils.putArray(json, "entries", entries);
                    message.createReply(json).send();
                } else {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Deletion goes through FileUtils.delete, and its boolean result becomes success.
            case 20: {
                FileHolder holder = (FileHolder) target;
                AdMessage message = (AdMessage) data;
                File file = new File(message.json.getString("filepath"));
                FileUtils files = holder.files;
                files.getClass();
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                if (FileUtils.delete(file)) {
                    JsonUtils.putBoolean(json, "success", true);
                    message.createReply(json).send();
                } else {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Writes data to filepath; encoding must be present, because equals is called on it
            // directly and a null value throws NullPointerException before the write.
            case 19: {
                FileHolder holder = (FileHolder) target;
                FileUtils files = holder.files;
                AdMessage message = (AdMessage) data;
                files.getClass();
                JsonWrapper info = message.json;
                String path = info.getString("filepath");
                String fileData = info.getString("data");
                boolean utf8 = info.getString("encoding").equals("utf8");
                AdCore.getModuleRegistry().getFileSystem().refresh();
                JsonWrapper json = new JsonWrapper();
                try {
                    FileUtils.writeFile(path, fileData, utf8);
                    JsonUtils.putBoolean(json, "success", true);
                    message.createReply(json).send();
                } catch (IOException e) {
                    JsonUtils.putBoolean(json, "success", false);
                    message.createReply(json).send();
                }
                FileUtils.release(holder.files);
                return;
            }
            // Stops the loader passed as data, then flushes the logger of the registry passed as
            // target.
            case 18:
                ((WebViewLoader) data).stop();
                ((ModuleRegistry) target).getLogger().flush();
                return;
            // Appends the entry to the listener list; there is no duplicate check, so the same
            // entry added twice is held twice.
            case 17: {
                ListenerList listenerList = (ListenerList) target;
                ListenerEntry entry = (ListenerEntry) data;
                ((List) listenerList.listeners).add(entry);
                return;
            }
            // Marks the holder as showing and keeps the dialog returned by Builder.show, which
            // creates and displays it; Android requires this on a thread with a Looper.
            case 16: {
                AlertDialogHolder holder = (AlertDialogHolder) target;
                AlertDialog.Builder builder = (AlertDialog.Builder) data;

                holder.showing = true;
                holder.dialog = builder.show();
                return;
            }
            // Sends the given JSON as the reply to the message held in dispatcher.sender.
            case 15: {
                ModuleDispatch dispatcher = (ModuleDispatch) target;
                JsonWrapper json = (JsonWrapper) data;
                dispatcher.sender.createReply(json).send();
                return;
            }
            // Packs session_type, session_id and the event string from data into an inner object,
            // then sends it with type iab_hook through CustomMessage.controller_send.
            case 14: {
                JsonWrapper json = new JsonWrapper();
                JsonWrapper adSession = new JsonWrapper();
                IabSession session = (IabSession) target;
                JsonUtils.putInt(session.sessionType, adSession, "session_type");
                JsonUtils.putString(adSession, "session_id", session.sessionId);
                JsonUtils.putString(adSession, "event", (String) data);
                JsonUtils.putString(json, "type", "iab_hook");
                // The session object is nested as serialized text under message, not as a JSON
                // object.
                JsonUtils.putString(json, "message", adSession.toString());
                AdMessage adMessage = new AdMessage(0, json, "CustomMessage.controller_send");
                adMessage.send();
                return;
            }
            // Reward callback: nothing happens when no zone matches zone_id or the zone has no
            // listener; otherwise onComplete always fires, and onReward fires only when success is
            // true, carrying reward_name and reward_amount.
            case 13: {
                RewardHandler rewardHandler = ((ModuleRegistry) target).rewardHandler;
                AdMessage message = (AdMessage) data;
                JsonWrapper json = message.json;
                int amount = json.getInt("reward_amount");
                String name = json.getString("reward_name");
                boolean success = json.getBool("success");
                String zoneId = json.getString("zone_id");

                ZoneManager zoneManager = (ZoneManager) rewardHandler;
                AdColonyZone zone = ZoneManager.find(zoneId);
                if (zone == null) return;

                AdColonyRewardListener listener = zone.listener;
                if (listener == null) return;
                listener.onComplete();

                if (success) {
                    AdColonyReward event = new AdColonyReward(name, amount);
                    zone.listener.onReward(event);
                }

                return;
            }
            // Builds the Controller.create message field by field, with origin 0, a fresh id, a
            // file path under the file system root and the device info with os_name android, then
            // starts a WebViewLoader on the Context passed as data.
            case 12: {
                JsonWrapper info = AdCore.getModuleRegistry().getDeviceInfo().info;
                JsonWrapper json = new JsonWrapper();
                JsonUtils.putString(info, "os_name", "android");
                JsonUtils.putString(json, "filepath", (String) AdCore.getModuleRegistry().getFileSystem().rootPath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                JsonUtils.putJson(json, "info", info);
                JsonUtils.putInt(0, json, "m_origin");
                // Post-increment: this message takes the current nextId and the registry moves on,
                // so the next message gets the following value.
                JsonUtils.putInt(((ListenerRegistry) target).nextId++, json, "m_id");
                JsonUtils.putString(json, "m_type", "Controller.create");

                AdMessage message = new AdMessage(json);
                try {
                    Context context = (Context) data;
                    new WebViewLoader(context, message).start();
                } catch (RuntimeException error) {
                    PayloadHolder formatter = new PayloadHolder(1);
                    formatter.appendString(error.toString() + ": during WebView initialization.");
                    formatter.appendString(" Disabling AdColony.");
                    formatter.logMessage(level);
                    AdUtils.disable();
                }
                return;
            }
            // Removes the container registered under ad_session_id; an unknown id is reported back
            // to the message's origin instead.
            case 11: {
                SessionManager sessionManager = ((SessionHandler) target).sessions;
                AdMessage message = (AdMessage) data;
                sessionManager.getClass();
                String sessionId = message.json.getString("ad_session_id");
                AdContainer container = (AdContainer) ((HashMap) sessionManager.containers).get(sessionId);
                if (container == null) {
                    sessionManager.reportMissing(message.origin, sessionId);
                } else {
                    sessionManager.removeContainer(container);
                }
                return;
            }
            // Creates the AdContainer for ad_session_id; when AdCore.context is null nothing is
            // created and no reply is sent.
            case 10: {
                SessionManager sessionManager = ((SessionHandler) target).sessions;
                AdMessage message = (AdMessage) data;
                sessionManager.getClass();
                Context context = AdCore.context;
                if (context != null) {
                    JsonWrapper json = message.json;
                    String sessionId = json.getString("ad_session_id");
                    final AdContainer container = new AdContainer(context.getApplicationContext(), sessionId);
                    // Every per-container map and list is new, so containers share no lookup
                    // tables.
                    container.attributes = new HashMap<>();
                    container.intAttributes = new HashMap<>();
                    container.webViewsById = new HashMap<>();
                    container.textViewsById = new HashMap<>();
                    container.imageViewsById = new HashMap<>();
                    container.buttonsById = new HashMap<>();
                    container.viewsById = new HashMap<>();
                    container.createHandlers = new ArrayList<>();
                    container.eventNames = new ArrayList<>();
                    json = message.json;
                    if (json.getBool("transparent")) {
                        container.setBackgroundColor(Color.TRANSPARENT);
                    }
                    container.containerId = json.getInt("id");
                    container.width = json.getInt("width");
                    container.height = json.getInt("height");
                    container.moduleId = json.getInt("module_id");
                    container.viewabilityEnabled = json.getBool("viewability_enabled");
                    // Container id 1 marks the primary container; this is cleared further down
                    // when the message gives a non-zero width.
                    container.isPrimary = container.containerId == 1;
                    final ModuleRegistry modules = AdCore.getModuleRegistry();
                    Rect rect;
                    // A width and height of 0 mean full size: the size is taken from the real or
                    // the usable screen bounds, chosen by useRealSize, and no layout params are
                    // set. Any other pair, such as 320 by 50, becomes fixed layout params.
                    if (container.width == 0 && container.height == 0) {
                        if (container.useRealSize) {
                            ScreenUtils screenUtils = modules.getScreenInfo();
                            rect = screenUtils.getRealBounds();
                        } else {
                            ScreenUtils screenUtils = modules.getScreenInfo();
                            rect = screenUtils.getBounds();
                        }

                        container.width = rect.width();
                        container.height = rect.height();
                    } else {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(container.width, container.height);
                        container.setLayoutParams(params);
                    }

                    // Eight ContainerTask listeners, codes 0 to 7, are each registered globally
                    // with AdCore and kept in createHandlers; the event names added afterwards
                    // follow the same order, so handler k pairs with eventNames entry k.
                    ArrayList<EventListener> handlers;
                    EventListener listener;
                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 0);
                    AdCore.register("VideoView.create", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 1);
                    AdCore.register("VideoView.destroy", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 2);
                    AdCore.register("WebView.create", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 3);
                    AdCore.register("WebView.destroy", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 4);
                    AdCore.register("TextView.create", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 5);
                    AdCore.register("TextView.destroy", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 6);
                    AdCore.register("ImageView.create", listener);
                    handlers.add(listener);

                    handlers = container.createHandlers;
                    listener = new ContainerTask(container, 7);
                    AdCore.register("ImageView.destroy", listener);
                    handlers.add(listener);

                    container.eventNames.add("VideoView.create");
                    container.eventNames.add("VideoView.destroy");
                    container.eventNames.add("WebView.create");
                    container.eventNames.add("WebView.destroy");
                    container.eventNames.add("TextView.create");
                    container.eventNames.add("TextView.destroy");
                    container.eventNames.add("ImageView.create");
                    container.eventNames.add("ImageView.destroy");
                    // A hidden VideoView is added from the start; while GONE it takes no layout
                    // space.
                    container.videoView = new VideoView(container.context);
                    container.videoView.setVisibility(View.GONE);
                    container.addView(container.videoView);
                    // Lets child views draw into the container's padding area.
                    container.setClipToPadding(false);
                    // Viewability tracking starts 200 ms later through ContainerRunnable code 0,
                    // carrying the advanced_viewability flag.
                    if (container.viewabilityEnabled) {
                        final boolean advanced = message.json.getBool("advanced_viewability");
                        TaskScheduler.schedule(new ContainerRunnable(0, container, advanced), 200L);
                    }

                    ((HashMap) sessionManager.containers).put(sessionId, container);

                    // Get the relevant AdContainer listener for this ad_session_id and provide AdContainer.
                    json = message.json;
                    // The width is read again from the message rather than from container.width,
                    // which full-size sizing has already replaced, so 0 still identifies a
                    // full-size container. That container is handed to the interstitial registered
                    // for the session. If there is none, the origin is told and no success reply
                    // goes out, although the container is already stored in containers.
                    int width = json.getInt("width");
                    if (width == 0) {
                        AdColonyInterstitial ad = (AdColonyInterstitial) ((ConcurrentHashMap) sessionManager.listeners).get(sessionId);
                        if (ad != null) {
                            ad.container = container;
                        } else {
                            sessionManager.reportMissing(message.origin, sessionId);
                            return;
                        }
                    } else {
                        // Containers with a given width are never primary, even when their id is
                        // 1.
                        container.isPrimary = false;
                    }

                    JsonWrapper reply = new JsonWrapper();
                    JsonUtils.putBoolean(reply, "success", true);
                    message.createReply(reply).send();
                }

                return;
            }
            case 9: {
                SessionManager sessionManager = ((SessionHandler) target).sessions;
                AdMessage message = (AdMessage) data;
                String sessionId = message.json.getString("id");

                AdColonyInterstitial listener = (AdColonyInterstitial) ((ConcurrentHashMap) sessionManager.listeners).get(sessionId);
                return;
            }
            case 8: {
                SessionManager sessions = ((SessionHandler) target).sessions;
                AdMessage message = (AdMessage) data;
                String adSessionId = message.json.getString("id");
                AdColonyInterstitial listener = (AdColonyInterstitial) ((ConcurrentHashMap) sessions.listeners).get(adSessionId);
                return;
            }
            // Passes a batch of messages to the page's JavaScript only while messages are enabled;
            // otherwise the batch is dropped. The data string goes in unquoted as the ADC3_update
            // argument, and the web view's context field follows in single quotes.
            case 7: {
                AdWebView webView = (AdWebView) target;
                if (webView.getEnableMessages()) {
                    String msgs = (String) data;
                    String js = "NativeLayer.dispatch_messages(ADC3_update(" +
                            msgs +
                            "), '" + webView.context +
                            "');";
                    webView.evaluate(js);
                }

                return;
            }
            // Removes the view for id from both maps. Only when both held it is the view detached,
            // after any ModuleWebView has its module id removed from the listener registry. If
            // either map lacked the id, the id is reported missing to the origin, although the
            // removal from the other map has already happened.
            case 6: {
                AdContainer container = ((ContainerTask) target).container;
                AdMessage message = (AdMessage) data;
                int id = message.json.getInt("id");
                ModuleRegistry modules = AdCore.getModuleRegistry();
                View dereferenced = (View) container.viewsById.remove(id);
                AdBridge dereferencedWebView = (AdBridge) container.webViewsById.remove(id);

                if (dereferencedWebView != null && dereferenced != null) {
                    if (dereferencedWebView instanceof ModuleWebView) {
                        ListenerRegistry listenerRegistry = modules.getListenerRegistry();
                        ModuleWebView moduleWebView = (ModuleWebView) dereferencedWebView;
                        listenerRegistry.remove(((AdWebView) moduleWebView).getAdcModuleId());
                    }

                    container.removeView(dereferencedWebView);
                } else {
                    SessionManager sessionManager = modules.getSessionManager();
                    // The numeric id is turned into a string and passed as the id to report.
                    String sessionId = id + "";
                    sessionManager.reportMissing(message.origin, sessionId);
                }
                return;
            }
            // Attaches an existing module web view, looked up by module_id, or creates a new
            // AdBridge for id. Either failure tells the container onWebViewReady with null and
            // sends no reply.
            case 5: {
                AdContainer container = ((ContainerTask) target).container;
                AdMessage message = (AdMessage) data;
                container.getClass();
                int id = message.json.getInt("id");
                boolean isModule = message.json.getBool("is_module");

                AdBridge adBridge;
                ModuleRegistry modules = AdCore.getModuleRegistry();
                if (isModule) {
                    adBridge = (AdBridge) modules.moduleWebViews.get(message.json.getInt("module_id"));
                    if (adBridge == null) {
                        PayloadHolder formatter = new PayloadHolder(1);
                        formatter.appendString("Module WebView created with invalid id");
                        formatter.logMessage(level);
                        container.onWebViewReady(null, ZoneType.OTHER);
                        return;
                    }

                    adBridge.attach(message, id, container);
                    adBridge.start();
                } else {
                    try {
                        adBridge = AdBridge.create(container.context, message, id, container);
                    } catch (RuntimeException error) {
                        PayloadHolder formatter = new PayloadHolder(1);
                        formatter.appendString(error.toString() + ": during WebView initialization.");
                        formatter.appendString(" Disabling AdColony.");
                        formatter.logMessage(level);
                        AdUtils.disable();
                        container.onWebViewReady(null, ZoneType.OTHER);
                        return;
                    }

                }

                // Stored under the same id in both maps, matching the two removals done by the
                // destroy case.
                container.webViewsById.put(id, adBridge);
                container.viewsById.put(id, adBridge);
                JsonWrapper reply = new JsonWrapper();
                JsonUtils.putInt(adBridge.getWebViewModuleId(), reply, "module_id");
                // mraid_module_id is added only for bridges that are also WebClientTarget.
                if (adBridge instanceof WebClientTarget) {
                    WebClientTarget webClientTarget = (WebClientTarget) adBridge;
                    JsonUtils.putInt(webClientTarget.getAdcModuleId(), reply, "mraid_module_id");
                }
                message.createReply(reply).send();

                // The container is notified only after the reply has been sent.
                container.onWebViewReady(adBridge, ZoneType.OTHER);
                return;
            }
            // Adds a square close button at the container's bottom-left corner. The side is
            // scale*4 truncated to int, so scale 2.5 gives 10 px, and the top margin is height
            // minus side, so a height of 480 gives 470.
            case 4: {
                AdOverlayView overlayView = (AdOverlayView) target;
                overlayView.closeButton = new CloseButton(overlayView, (Context) data);
                int size = (int) (overlayView.scale * 4.0F);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
                layoutParams.setMargins(0, overlayView.container.height - size, 0, 0);
                layoutParams.gravity = Gravity.NO_GRAVITY;
                overlayView.container.addView(overlayView.closeButton, layoutParams);
                return;
            }
            // Parses the data string into JSON with AdUtils.create and hands the result to the
            // listener.
            case 3: {
                final JsonMessageListener listener = (JsonMessageListener) target;
                JsonWrapper json = AdUtils.create((String) data);
                listener.onMessage(json);
                return;
            }
            // Parses the data string into JSON with AdUtils.create and passes the result to the
            // request's process method.
            case 2: {
                AdRequest request = (AdRequest) target;
                JsonWrapper json = AdUtils.create((String) data);
                request.process(json);
                return;
            }
            // A non-empty string is sent over the channel, while an empty one resets the channel
            // holder instead of sending.
            case 1: {
                String msgsAsString = (String) data;
                if (!msgsAsString.isEmpty()) {
                    MessageChannel channel = (MessageChannel) ((MessageChannelHolder) ((MessageChannelOwner) target).channelHolder).channel;
                    channel.send(msgsAsString);
                } else {
                    MessageChannelHolder provider = (MessageChannelHolder) ((MessageChannelOwner) target).channelHolder;
                    provider.reset();
                }
                return;
            }
            // Looks up the listener registered under the event name in data and calls it with an
            // EventMessage built from that name and target. An unknown name does nothing, and any
            // RuntimeException from the casts, the lookup or the listener is swallowed.
            case 0: {
                try {
                    EventListener listener = (EventListener) AdCore.getModuleRegistry().listeners.get((String) data);
                    if (listener != null) {
                        listener.onEvent(new EventMessage((String) data, (String) target));
                    }
                } catch (RuntimeException ignored) {
                    return;
                }
                return;
            }
            // Every code outside 0 to 27 is treated as a heartbeat check, with a HeartbeatHolder
            // as target and a TimeoutTimer as data.
            default:
                handleHeartbeat();
                return;
        }
    }

    /**
     * Clears the pending marker first, even on the not-ready path, then does nothing more unless
     * the core is ready. A timer with 0 ms left while heartbeat is enabled means no reply came in
     * time: the registry resets, a diagnostic is logged and the holder resets. When paused, the
     * holder resets without logging; otherwise the holder's task is scheduled again after
     * intervalMs.
     */
    private void handleHeartbeat() {
        HeartbeatHolder holder = (HeartbeatHolder) target;
        holder.pending = null;

        if (!AdCore.isReady()) {
            return;
        }

        ModuleRegistry modules = AdCore.getModuleRegistry();
        TimeoutTimer heartbeatTimer = (TimeoutTimer) data;

        // Both conditions are needed: an expired timer with heartbeat disabled falls through to
        // the paused check or to rescheduling.
        if (heartbeatTimer.remainingMillis() == 0L && modules.heartbeat.enabled) {
            modules.reset();
            PayloadHolder error = new PayloadHolder(1);
            error.appendString("Controller heartbeat timeout occurred. ");
            error.appendString("Timeout set to: " + heartbeatTimer.timeoutMillis + " ms. ");
            error.appendString("Interval set to: " + modules.intervalMs + " ms. ");
            error.appendString("Heartbeat last reply: ");
            // When no reply was ever recorded, the log shows the literal text null.
            PayloadHolder tag = (PayloadHolder) holder.lastReply;
            ((StringBuilder) error.value).append(tag != null ? tag.toString() : "null");
            String text = ((StringBuilder) error.value).toString();
            AdCore.getModuleRegistry().getLogger().log(text, 0, 0, true);
            holder.reset();
        } else if (modules.paused) {
            holder.reset();
        } else {
            // Each run of this branch queues the next check, which keeps the cycle going until a
            // timeout or a pause resets the holder.
            TaskScheduler.schedule((Runnable) holder.task, modules.intervalMs);
        }
    }
}

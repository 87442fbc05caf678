package com.brinenor.aenterprise;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric: it launches the manifest's launcher activity, starts the
 * activities and services that the app asks for, hands results back to the activity that asked, and shows what is
 * on the screen. Used by the start command (AppHost) and by the jobs' tests.
 */
public class Host {
    static {
        // On a device Retrofit hands its callbacks to the main thread; it decides so by the VM's name when its
        // Platform class loads. Let it see Android's, then give the name back, so nothing else changes its mode.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> intents = new ArrayList<>();
    private final java.util.Map<String, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    private final java.util.Set<String> created = new java.util.HashSet<>();
    private boolean servicesBindable;
    private int shots;

    /** Files the user picks, in order, when the app asks outside itself for one (gallery, file or capture). */
    private final List<File> picks = new ArrayList<>();

    /** The user will pick this file at the app's next request outside itself for a file or picture. */
    public void pick(File file) {
        picks.add(file);
    }

    /** Answers, in order, that other apps or the system give when the app asks them for a result (not a file pick). */
    private final List<Intent> answers = new ArrayList<>();

    /** The next request for a result outside the app (e.g. the system's screen-capture consent) is answered OK with this. */
    public void answer(Intent result) {
        answers.add(result);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest names. */
    public Activity launch() {
        online(true);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        push(launcher, -1);
        return settle();
    }

    /** The device's network: WiFi when on, none when off; the change is broadcast as Android does. */
    @SuppressWarnings("deprecation")
    public void online(boolean on) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED) : null);
        app().sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Starts an activity as its caller in the app would (for a screen another job's test reaches). */
    public Activity start(Intent intent) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        push(intent, -1);
        return settle();
    }

    /** Puts another app on the phone (e.g. "com.tencent.mm", WeChat, which the app asks for before paying). */
    public void install(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until the app's background work (network, timers) has been quiet for a while. */
    public Activity settle() {
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 20000;
        while (System.currentTimeMillis() < deadline) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            busy |= stubserver.StubServer.answering();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 800) {
                break;
            }
            sleep(50);
            // the app's clock runs on while the host waits, so what the app posts for later happens too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        return top();
    }

    /** Starts what the app asked for and pops finished activities; true when anything changed. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(app()).getNextStartedActivityForResult()) != null) {
            shadowOf(app()).getNextStartedActivity();
            ComponentName component = next.intent.getComponent();
            if (component == null || !component.getPackageName().equals(app().getPackageName())) {
                System.out.println("(outside the app: " + next.intent + ")");
                String action = String.valueOf(next.intent.getAction());
                boolean asksFile = action.equals(Intent.ACTION_GET_CONTENT) || action.equals(Intent.ACTION_PICK)
                        || action.equals(Intent.ACTION_OPEN_DOCUMENT);
                if (asksFile && !picks.isEmpty() && !stack.isEmpty()) {
                    Intent picked = new Intent().setData(android.net.Uri.fromFile(picks.remove(0)));
                    shadowOf(top()).receiveResult(next.intent, Activity.RESULT_OK, picked);
                    changed = true;
                } else if (!asksFile && next.requestCode >= 0 && !answers.isEmpty() && !stack.isEmpty()) {
                    shadowOf(top()).receiveResult(next.intent, Activity.RESULT_OK, answers.remove(0));
                    changed = true;
                }
                continue;
            }
            if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && !stack.isEmpty()
                    && top().getClass().getName().equals(component.getClassName())) {
                stack.get(stack.size() - 1).newIntent(next.intent); // single top: the screen on top takes it
                continue;
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            push(next.intent, next.requestCode);
            changed = true;
        }
        Intent service;
        while ((service = shadowOf(app()).getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                pop(i);
                changed = true;
            }
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void push(Intent intent, int requestCode) {
        if (!servicesBindable) {
            servicesBindable = true;
            bindableServices();
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            stack.add(controller);
            requestCodes.add(requestCode);
            intents.add(intent);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void pop(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = requestCodes.remove(index);
        Intent intent = intents.remove(index);
        Activity finished = controller.get();
        boolean wasTop = index == stack.size();
        if (!finished.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                ShadowActivity shadow = shadowOf(finished);
                shadowOf(below.get()).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
            }
            below.restart().start().resume();
        }
    }

    /** The running instance of one of the app's services (null if the app never started it). */
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> controller = services.get(cls.getName());
        return controller == null || !created.contains(cls.getName()) ? null : cls.cast(controller.get());
    }

    private void startService(Intent intent) {
        service(intent.getComponent(), true).withIntent(intent).startCommand(0, 1); // with the caller's extras
    }

    /** The app's one instance of a service, created (onCreate) on first use, as Android keeps one per process. */
    private ServiceController<? extends Service> service(ComponentName component, boolean create) {
        ServiceController<? extends Service> controller = services.get(component.getClassName());
        if (controller == null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(component.getClassName());
                controller = Robolectric.buildService(cls, new Intent().setComponent(component));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.put(component.getClassName(), controller);
        }
        if (create && !created.contains(component.getClassName())) {
            created.add(component.getClassName());
            controller.create();
        }
        return controller;
    }

    /**
     * Lets bindService reach the manifest's services: each one's binder is handed to the app's connection (Android
     * creates the service for a bind; here it is created when the app starts it, as the app's binding screens do).
     */
    private void bindableServices() {
        try {
            android.content.pm.PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_SERVICES);
            if (info.services == null) {
                return;
            }
            for (android.content.pm.ServiceInfo s : info.services) {
                ComponentName component = new ComponentName(app().getPackageName(), s.name);
                Intent intent = new Intent().setComponent(component);
                android.os.IBinder binder = service(component, false).get().onBind(intent);
                if (binder != null) {
                    shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view with this id name, in a showing dialog first, then in the top activity. */
    public View view(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        if (id == 0) {
            id = app().getResources().getIdentifier(idName, "id", "android");
        }
        if (id == 0) {
            throw new IllegalArgumentException("no id named " + idName);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) {
            return dialog.findViewById(id);
        }
        View view = top().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + top().getClass().getSimpleName());
        }
        return view;
    }

    public Activity type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return settle();
    }

    public Activity click(String idName) {
        View view = view(idName);
        if (!view.performClick()) {
            view.callOnClick();
        }
        return settle();
    }

    /** Clicks what shows this text (a list row, a tile, a dialog button): the text's nearest clickable view. */
    public Activity clickText(String text) {
        List<View> found = new ArrayList<>();
        android.widget.PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            find(popup.getContentView(), text, found);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found.isEmpty() && dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            find(dialog.getWindow().getDecorView(), text, found);
        }
        if (found.isEmpty()) {
            find(top().getWindow().getDecorView(), text, found);
        }
        if (found.isEmpty() && layOutLists(top().getWindow().getDecorView())) { // rows below the small screen's fold
            find(top().getWindow().getDecorView(), text, found);
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no text " + text + " on " + top().getClass().getSimpleName());
        }
        View view = found.get(0);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** Lays the showing RecyclerViews out at full length, as clickItem does, so that all their rows exist. */
    private static boolean layOutLists(View view) {
        boolean any = false;
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, view.getMeasuredHeight());
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                any |= layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
        return any;
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The camera device delivers a picture to the screen's CameraView listeners. */
    @SuppressWarnings("unchecked")
    public void takePicture(byte[] jpeg) throws Exception {
        click("take_picture");
        CameraView camera = (CameraView) view("camera");
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> stubNew = stubClass.getDeclaredConstructor();
        stubNew.setAccessible(true);
        Object stub = stubNew.newInstance();
        stubClass.getField("data").set(stub, jpeg);
        Constructor<PictureResult> resultNew = PictureResult.class.getDeclaredConstructor(stubClass);
        resultNew.setAccessible(true);
        PictureResult result = resultNew.newInstance(stub);
        for (CameraListener l : (List<CameraListener>) listeners.get(camera)) {
            l.onPictureTaken(result);
        }
        settle();
    }

    /** Taps the row at this position of a list (an AdapterView or a RecyclerView) with this id name. */
    public Activity clickItem(String idName, int position) {
        View list = view(idName);
        if (list instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> adapterView = (android.widget.AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getAdapter().getView(position, null, adapterView), position,
                    adapterView.getAdapter().getItemId(position));
        } else {
            androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) list;
            if (recycler.findViewHolderForAdapterPosition(position) == null) { // not laid out on the small screen
                recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
            }
            View row = recycler.findViewHolderForAdapterPosition(position).itemView;
            if (row instanceof com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout && !row.hasOnClickListeners()) {
                row = ((ViewGroup) row.findViewById(app().getResources().getIdentifier("swipe_content", "id",
                        app().getPackageName()))).getChildAt(0); // a swipe-menu row: the adapter's own row view
            }
            row.performClick();
        }
        return settle();
    }

    /** Swipes open the row at this position of a swipe-menu list (SwipeMenuRecyclerView) and taps its first right menu item. */
    public Activity swipeMenu(String idName, int position) {
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) view(idName);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, recycler.getMeasuredHeight());
        View row = recycler.findViewHolderForAdapterPosition(position).itemView;
        com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout swipe = (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) row;
        swipe.smoothOpenRightMenu(0);
        swipe.computeScroll();
        ViewGroup right = row.findViewById(app().getResources().getIdentifier("swipe_right", "id", app().getPackageName()));
        right.getChildAt(0).performClick();
        return settle();
    }

    public Activity back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return settle();
    }

    /** The visible texts of the top activity and of a showing dialog. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(top().getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity's window into target/screens/NAME.png. */
    public File screenshot(String name) {
        View decor = top().getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            View window = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(Math.max(0, (width - window.getWidth()) / 2f), Math.max(0, (height - window.getHeight()) / 2f));
            window.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** Prints the foreground activity with its visible texts, the latest toast, and saves a picture of the screen. */
    public void show() {
        shots++;
        File png = screenshot(String.format("step-%02d", shots));
        System.out.println("== " + top().getClass().getName() + "  (" + png + ")");
        for (String text : texts()) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        if (toast() != null) {
            System.out.println("   toast: " + toast());
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

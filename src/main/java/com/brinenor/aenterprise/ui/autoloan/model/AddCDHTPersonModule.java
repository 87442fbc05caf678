/*
 * Sends two kinds of multipart add-role submission and reports each outcome to a listener supplied
 * by the caller. One submission carries three file parts and fourteen personal and contact values.
 * The other carries four file parts and twelve organization and legal-representative values. Each
 * method creates its service interface from OkHttpUtils.getJsonInstance() and passes every
 * argument by position. It subscribes on the RxJava io scheduler so the request runs off the
 * calling thread, and observes on the Android main thread so listener code may touch views. No
 * state is shared between calls, because each call builds its own service and subscription.
 */
package com.brinenor.aenterprise.ui.autoloan.model;

import com.brinenor.aenterprise.base.OkHttpUtils;
import com.brinenor.aenterprise.ui.response.AddRoleResponse;
import com.brinenor.aenterprise.ui.services.AddCDHTRoleService;
import com.brinenor.aenterprise.ui.services.AddRoleComService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class AddCDHTPersonModule{
    /**
     * The success method receives each AddRoleResponse the stream emits, and the failure method
     * receives the error that ends it. Both run on the Android main thread.
     */
    public interface AddPersonListener{
        void OnAddPersonSuccess(AddRoleResponse data);
        void OnAddPersonFailure(Throwable e);
    }

    /**
     * The three parts and fourteen values are handed to addRole by position, so their order here
     * must match that method's parameter order. Swapping two String arguments still compiles but
     * sends each value under the other's field.
     */
    public void addPerson(MultipartBody.Part backBody,MultipartBody.Part cardBody,MultipartBody.Part frontBody,
                          long matterId,long roleId,String name,String gender,String nation,String birthday,
                          String address,String identityNumber,String mobilePhone,int labelId,String email,
                          String educational,String live,String fromPlace,final AddPersonListener listener){
        OkHttpUtils.getJsonInstance().create(AddCDHTRoleService.class)
                .addRole(backBody,cardBody,frontBody,matterId,roleId,name,gender,nation,birthday,
                        address,identityNumber,mobilePhone,labelId,email,educational,live,fromPlace)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddRoleResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddRoleResponse addRoleResponse) {
                        listener.OnAddPersonSuccess(addRoleResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error that ends the stream is passed on unchanged, so the listener
                        // has to tell causes apart by the Throwable's type.
                        listener.OnAddPersonFailure(e);
                    }

                    // Completion notifies neither listener method, so a stream that ends without
                    // emitting a response leaves the caller with no callback.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface AddPersonComListener{
        void OnAddPersonComSuccess(AddRoleResponse data);
        void OnAddPersonComFailure(Throwable e);
    }

    /**
     * The four parts and twelve values are bound to addRoleCom by position. Keep reportPersonId
     * between matterId and address, because both are long and a swap would not be caught by the
     * compiler.
     */
    public void addPersonCom(MultipartBody.Part reportBody,MultipartBody.Part certificateBody,MultipartBody.Part imageBody,
                             MultipartBody.Part organizationBody,String name,long matterId,long reportPersonId,
                             String address,String organizationCode,String remark,String legalPhone,
                             String legalName,String legalIdentityNumber,String organizationName,int labelId,String email,
                             final AddPersonComListener listener){
        OkHttpUtils.getJsonInstance().create(AddRoleComService.class)
                .addRoleCom(reportBody,certificateBody,imageBody,organizationBody,name,matterId,reportPersonId,
                        address,organizationCode,remark,legalPhone,legalName,legalIdentityNumber,
                        organizationName,labelId,email)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddRoleResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddRoleResponse addRoleResponse) {
                        listener.OnAddPersonComSuccess(addRoleResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.OnAddPersonComFailure(e);
                    }

                    // As in addPerson, completion is not forwarded, so nothing reaches the
                    // listener if no response was emitted.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

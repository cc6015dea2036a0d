// Stand-in for the upload helper's UpLoadFileCallBack: uoLoad(url) gets the uploaded file's address;
// uoLoad(list) gets the addresses of a batch, empty when the upload failed.
package com.lxkj.qiqihunshe.app.interf;

import java.util.List;

public interface UpLoadFileCallBack {
    void uoLoad(String url);

    void uoLoad(List<String> urls);
}

package com.garbebex.dao;

import com.garbebex.model.RemoteFile;

public interface RemoteFileDao extends Dao<RemoteFile>{

}

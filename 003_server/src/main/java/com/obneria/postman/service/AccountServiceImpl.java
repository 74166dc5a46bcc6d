/*
 * Stores and reads Easemob account rows in the easemob table over plain JDBC, opening a new
 * connection from jdbcUrl for every statement. register gets a new account from RegistryService
 * and inserts it. Lookups go through query, which maps the first matching row to an Account, and
 * writes go through update. Both build their statement with prepare from positional parameters,
 * and any SQLException is rethrown as BizException.
 */
package com.obneria.postman.service;

import com.obneria.foundation.framework.model.exception.BizException;
import com.obneria.postman.api.account.AccountService;
import com.obneria.postman.api.account.RegistryService;
import com.obneria.postman.model.account.Account;
import com.obneria.postman.model.account.EasemobDTO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 注册服务: 环信账号存于Easemob表
 * </p>
 *
 */
public class AccountServiceImpl implements AccountService {

    /**
     * Column order must match the INSERT placeholders in addEasemob; query reads the same names
     * back.
     */
    private static final String COLUMNS = "easemob_id, easemob_passwd, ms_id, usertoken, source_type";

    private final String jdbcUrl;
    private final RegistryService registryService;

    public AccountServiceImpl(String jdbcUrl, RegistryService registryService) {
        this.jdbcUrl = jdbcUrl;
        this.registryService = registryService;
    }

    @Override
    public Map<String, Account> register(String nickname, String mobileNo) {
        // The new account is inserted before it is returned. If the insert throws, the caller gets
        // BizException instead of the account.
        Account account = registryService.register();
        addEasemob(account);
        Map<String, Account> accounts = new HashMap<>();
        // The map has a single entry under the key easemob.
        accounts.put("easemob", account);
        return accounts;
    }

    @Override
    public Account getEasemob(String easemobId) {
        return query("SELECT " + COLUMNS + " FROM easemob WHERE easemob_id = ?", easemobId);
    }

    /**
     * 根据中台id与来源类型查询Easemob表
     */
    public Account getEasemob(String msId, Integer sourceType) {
        // EasemobQueryServiceImpl uses this to turn a middle-platform id and source type into an
        // Easemob id. It returns the first matching row, or null if none matches.
        return query("SELECT " + COLUMNS + " FROM easemob WHERE ms_id = ? AND source_type = ?", msId, sourceType);
    }

    @Override
    public Integer addEasemob(EasemobDTO easemob) {
        return update("INSERT INTO easemob (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?)", easemob.getEasemobId(),
                easemob.getEasemobPasswd(), easemob.getMsId(), easemob.getUsertoken(), easemob.getSourceType());
    }

    @Override
    public Integer delEasemob(long imId) {
        // The id is compared as text, so 10001 matches the row whose easemob_id is "10001". The
        // result is 0 when no row matches.
        return update("DELETE FROM easemob WHERE easemob_id = ?", String.valueOf(imId));
    }

    private Account query(String sql, Object... params) {
        try (Connection connection = DriverManager.getConnection(jdbcUrl);
             PreparedStatement statement = prepare(connection, sql, params);
             ResultSet row = statement.executeQuery()) {
            // No row gives null rather than an exception; any rows after the first are ignored.
            if (!row.next()) {
                return null;
            }
            Account account = new Account();
            account.setEasemobId(row.getString("easemob_id"));
            account.setEasemobPasswd(row.getString("easemob_passwd"));
            // getObject keeps SQL NULL as null. The casts need the driver to return Long for ms_id
            // and Integer for source_type, or they throw ClassCastException.
            account.setMsId((Long) row.getObject("ms_id"));
            account.setUsertoken(row.getString("usertoken"));
            account.setSourceType((Integer) row.getObject("source_type"));
            return account;
        } catch (SQLException e) {
            throw new BizException(e.getMessage());
        }
    }

    private int update(String sql, Object... params) {
        // try-with-resources closes the statement and the connection even when executeUpdate
        // throws.
        try (Connection connection = DriverManager.getConnection(jdbcUrl);
             PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new BizException(e.getMessage());
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        // JDBC parameter positions start at 1, hence i + 1.
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
